package app.storage;

import android.text.TextUtils;

import java.util.Random;

import org.json.JSONObject;

import app.StringDecoder;
import network.HttpCall;
import network.HttpResponse;

public class ApiClient {

    public static final String baseUrl = StringDecoder.decode("");
    public static final String queryPrefix = StringDecoder.decode("");
    public static final String detailUrl = StringDecoder.decode("");

    public static final String separator = StringDecoder.decode("");
    public static final String tag = ApiClient.class.getSimpleName();

    public static final String[] candidates = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")};


    public static final Random random = new Random();


    public static String fetchSongLink(String songId) {
        try {
            StringDecoder.decode("");

            String userAgent = pickHost();

            String url = baseUrl;

            HttpCall.Builder<String> builder = new HttpCall.Builder<String>(url);

            builder.addQueryParam(StringDecoder.decode( ""), queryPrefix + songId);
            builder.addQueryParam(StringDecoder.decode( ""), StringDecoder.decode( ""));

            builder.client = AppUtils.secondaryHttpClient;

            //request headers

            builder.header(StringDecoder.decode( ""),userAgent);
            builder.header(StringDecoder.decode( ""),StringDecoder.decode( ""));
            builder.header(StringDecoder.decode(""), StringDecoder.decode(""));
            builder.header(StringDecoder.decode(""), StringDecoder.decode(""));

            HttpResponse<String> response = new HttpCall<String>(builder).execute();

            if (response.isSuccessful()) {
                JSONObject object = new JSONObject(response.body);

                String cs = object.getString(StringDecoder.decode(""));
                JSONObject object_data =  object.getJSONObject(StringDecoder.decode(""));

                JSONObject object_one = object_data.getJSONObject(StringDecoder.decode(""));
                String jsKey = object_one.names().getString(0);
                JSONObject object_two = object_one.getJSONObject(jsKey);
                String source = object_two.getString(StringDecoder.decode( ""));

                String url2 = "";
                try{
                    JSONObject object2 = object_data.optJSONObject(StringDecoder.decode(""));
                    if(object2 != null) {
                        JSONObject object_three = object2.optJSONObject(StringDecoder.decode(""));
                        if(object_three!= null) {
                            url2 = object_three.getString(StringDecoder.decode(""));
                        }
                    }


                }catch (Throwable e){
                    e.printStackTrace();
                }


                String url4 = detailUrl;

                HttpCall.Builder<String> builder4 = new HttpCall.Builder<String>(url4);

                builder4.addQueryParam(StringDecoder.decode(""), source);
                builder4.addQueryParam(StringDecoder.decode(""), cs);

                builder4.client = AppUtils.secondaryHttpClient;
                //request headers


                builder4.header(StringDecoder.decode( ""),userAgent);
                builder4.header(StringDecoder.decode( ""),StringDecoder.decode( ""));
                builder4.header(StringDecoder.decode(""), StringDecoder.decode(""));
                builder4.header(StringDecoder.decode(""), StringDecoder.decode(""));


                HttpResponse<String> response4 = new HttpCall<String>(builder4).execute();

                if(response4.isSuccessful()){
                    JSONObject object4 = new JSONObject(response4.body);

                    if(object4.has(StringDecoder.decode( "")))
                    {
                        return object4.getString(StringDecoder.decode(""));
                    }

                    if(!TextUtils.isEmpty(url2)) {
                        //if no url, use second one

                        HttpCall.Builder<String> builder5 = new HttpCall.Builder<String>(url4);

                        builder5.addQueryParam(StringDecoder.decode(""), url2);
                        builder5.addQueryParam(StringDecoder.decode(""), cs);

                        builder5.client = AppUtils.secondaryHttpClient;
                        //request headers


                        builder5.header(StringDecoder.decode( ""),userAgent);
                        builder5.header(StringDecoder.decode( ""),StringDecoder.decode( ""));
                        builder5.header(StringDecoder.decode(""), StringDecoder.decode(""));
                        builder5.header(StringDecoder.decode(""), StringDecoder.decode(""));

                        HttpResponse<String> response5 = new HttpCall<String>(builder5).execute();

                        if(response5.isSuccessful()){
                            JSONObject object5 = new JSONObject(response5.body);

                            if(object5.has(StringDecoder.decode("")))
                            {
                                return object5.getString(StringDecoder.decode(""));
                            }
                        }



                    }

                }

            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String fetchSongUrl(String songId){
        try {

            String userAgent = pickHost();

            String url = baseUrl;

            HttpCall.Builder<String> builder = new HttpCall.Builder<String>(url);

            builder.addQueryParam(StringDecoder.decode( ""), queryPrefix + songId);
            builder.client = AppUtils.secondaryHttpClient;
            builder.addQueryParam(StringDecoder.decode( ""), StringDecoder.decode( ""));

            //request headers


            builder.header(StringDecoder.decode( ""),userAgent);
            builder.header(StringDecoder.decode( ""),StringDecoder.decode( ""));
            builder.header(StringDecoder.decode(""), StringDecoder.decode(""));
            builder.header(StringDecoder.decode(""), StringDecoder.decode(""));

            HttpResponse<String> response = new HttpCall<String>(builder).execute();

            if (response.isSuccessful()) {
                JSONObject object_two = new JSONObject(response.body)
                        .getJSONObject(StringDecoder.decode(""))
                        .getJSONObject(StringDecoder.decode(""));

                JSONObject object_source;
                if (object_two.has(StringDecoder.decode(""))) {
                    object_source = object_two.getJSONObject(StringDecoder.decode(""));
                } else if (!object_two.has(StringDecoder.decode(""))) {
                    object_source = null;
                } else {
                    object_source = object_two.getJSONObject(StringDecoder.decode(""));
                }

                String sourceLog = StringDecoder.decode("") + object_source;

                if (object_source != null) {
                    String source = object_source.getString(StringDecoder.decode(""));

                    String url4 = detailUrl;

                    HttpCall.Builder<String> builder4 = new HttpCall.Builder<String>(url4);

                    builder4.client = AppUtils.secondaryHttpClient;
                    builder4.addQueryParam(StringDecoder.decode(""), source);
                    builder4.addQueryParam(StringDecoder.decode(""), songId);

                    //request headers

                    builder4.header(StringDecoder.decode( ""),userAgent);
                    builder4.header(StringDecoder.decode( ""),StringDecoder.decode( ""));
                    builder4.header(StringDecoder.decode(""), StringDecoder.decode(""));
                    builder4.header(StringDecoder.decode(""), StringDecoder.decode(""));

                    HttpResponse<String> response4 = new HttpCall<String>(builder4).execute();

                    if (response4.isSuccessful()) {
                        JSONObject object4 = new JSONObject(response4.body);

                        String resultLog = StringDecoder.decode("") + object4;

                        return object4.getString(StringDecoder.decode(""));
                    }
                }

            }

        } catch (Throwable t ) {
            t.getMessage();
        }

        return null;
    }


    public static String stripPrefix(String s) {
        try {
            int index = s.indexOf(separator);
            String result = index < 0 ? s : s.substring((index + 3));
            return result;
        } catch (Throwable t) {
            t.getMessage();
        }

        return s;
    }


    public static String pickHost() {

        try {
            String[] fullCandidates = (candidates);
            int index = random.nextInt(fullCandidates.length);
            String urlTemplate = (fullCandidates[index]);
            return urlTemplate;
        } catch (Throwable t) {
            t.printStackTrace();
        }

        String[] fullCandidates = (candidates);
        String urlTemplate = (fullCandidates[0]);

        return urlTemplate;
    }
}
