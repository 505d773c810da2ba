package app.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

import com.downloader18.newmusic.musicdownloader.music.R;

public class BlurImageTask extends AsyncTask<Drawable, Integer, Drawable> {
    public Context context;
    public ImageView imageView;
    public Bitmap sBitmap;
    public Bitmap blurredBitmap;
    public BitmapDrawable blurredDrawable;
    public int radius;

    public RenderScript renderScript = null;
    public Allocation inputAllocation = null;
    public Allocation outputAllocation = null;
    public ScriptIntrinsicBlur blurScript = null;

    /**
     * The constructor of Blur
     *
     * @param context   context used to create the RenderScript
     * @param radius    the radius of blur
     * @param sBitmap   the original bitmap which be blurred
     * @param imageView the view that shows the blurred drawable
     */
    public BlurImageTask(Context context, int radius, Bitmap sBitmap, ImageView imageView) {
        this.context = context;
        this.radius = radius;
        this.sBitmap = sBitmap;
        this.imageView = imageView;
        renderScript = RenderScript.create(context);
    }

    @Override
    public Drawable doInBackground(Drawable... params) {
        try {
            blurredBitmap = AppUtils.scaleBitmap(sBitmap, sBitmap.getWidth());
            if (blurredBitmap != null && blurredBitmap.getConfig() != null) {
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                inputAllocation = Allocation.createFromBitmap(renderScript, blurredBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SHARED | Allocation.USAGE_SCRIPT);
                outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
                blurScript.setRadius(radius);
                blurScript.setInput(inputAllocation);
                blurScript.forEach(outputAllocation);
                outputAllocation.copyTo(blurredBitmap);
                blurredDrawable = new BitmapDrawable(context.getResources(), blurredBitmap);
                return blurredDrawable;
            } else {
                return ContextCompat.getDrawable(context, R.mipmap.b);
            }
        } catch (Throwable tr) {
            tr.getMessage();
        }
        return null;
    }

    @Override
    public void onPostExecute(Drawable drawable) {
        super.onPostExecute(drawable);
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
        try {
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (inputAllocation != null) {
                inputAllocation.destroy();
            }
            if (outputAllocation != null) {
                outputAllocation.destroy();
            }
            if (blurScript != null) {
                blurScript.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
