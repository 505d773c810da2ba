// Stand-in for material-dialogs' MaterialDialog (com.afollestad.materialdialogs 0.9.x), written from this app's callers.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

// A dialog laid out like an AlertDialog: title, content, list, input field, custom view, and the
// negative and positive buttons.
public class MaterialDialog extends Dialog {
    private final Builder builder;
    private EditText input;

    private MaterialDialog(Builder builder) {
        super(builder.a);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.a;
        int padding = dp(24);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(20);
            if (builder.titleColor != 0) {
                title.setTextColor(builder.titleColor);
            }
            title.setPadding(padding, padding, padding, dp(8));
            root.addView(title);
        }
        if (builder.content != null) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            content.setTextSize(16);
            if (builder.contentColor != 0) {
                content.setTextColor(builder.contentColor);
            }
            content.setPadding(padding, dp(8), padding, dp(8));
            root.addView(content);
        }
        if (builder.items != null) {
            root.addView(createList(context));
        }
        if (builder.inputCallback != null) {
            input = new EditText(context);
            input.setHint(builder.inputHint);
            input.setText(builder.inputPrefill);
            if (builder.N != -1) {
                input.setInputType(builder.N);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(padding, dp(8), padding, dp(8));
            root.addView(input, params);
        }
        if (builder.customView != null) {
            View customView = builder.customView;
            if (builder.wrapInScroll) {
                ScrollView scrollView = new ScrollView(context);
                scrollView.addView(customView);
                customView = scrollView;
            }
            root.addView(customView);
        }
        if (builder.positiveText != null || builder.negativeText != null) {
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            buttons.setPadding(dp(8), dp(8), dp(8), dp(8));
            if (builder.negativeText != null) {
                Button negative = createButton(context, builder.negativeText, DialogAction.NEGATIVE);
                if (builder.negativeColor != 0) {
                    negative.setTextColor(builder.negativeColor);
                }
                buttons.addView(negative);
            }
            if (builder.positiveText != null) {
                Button positive = createButton(context, builder.positiveText, DialogAction.POSITIVE);
                if (input != null && !builder.inputAllowEmpty) {
                    watchInput(positive);
                }
                buttons.addView(positive);
            }
            root.addView(buttons);
        }
        setContentView(root);
        if (builder.H != 0) {
            getWindow().setBackgroundDrawable(new ColorDrawable(builder.H));
        }
    }

    private ListView createList(Context context) {
        final ListView list = new ListView(context);
        boolean singleChoice = builder.singleChoiceCallback != null;
        int layout = singleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1;
        list.setAdapter(new ArrayAdapter<CharSequence>(context, layout, android.R.id.text1, builder.items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (builder.itemsColor != 0) {
                    ((TextView) view).setTextColor(builder.itemsColor);
                }
                return view;
            }
        });
        if (singleChoice) {
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            if (builder.selectedIndex >= 0) {
                list.setItemChecked(builder.selectedIndex, true);
            }
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Runs on every tap and ignores the returned boolean; in the library a false
                // return keeps the row unchecked, and without alwaysCallSingleChoiceCallback the
                // callback waits for the positive button.
                if (builder.singleChoiceCallback != null) {
                    // the list checks the picked row; the dialog stays open until a button closes it
                    builder.singleChoiceCallback.a(MaterialDialog.this, view, position, builder.items[position]);
                } else if (builder.listCallback != null) {
                    builder.listCallback.a(MaterialDialog.this, view, position, builder.items[position]);
                    if (builder.A) {
                        dismiss();
                    }
                }
            }
        });
        return list;
    }

    private Button createButton(Context context, CharSequence text, final DialogAction action) {
        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        if (builder.titleColor != 0) {
            button.setTextColor(builder.titleColor);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleButtonCallback callback = action == DialogAction.POSITIVE ? builder.onPositive : builder.onNegative;
                if (callback != null) {
                    callback.onClick(MaterialDialog.this, action);
                }
                if (action == DialogAction.POSITIVE && input != null) {
                    builder.inputCallback.a(MaterialDialog.this, input.getText());
                }
                if (builder.A) {
                    dismiss();
                }
            }
        });
        return button;
    }

    // the positive button is enabled only while the input holds text
    private void watchInput(final Button positive) {
        positive.setEnabled(!TextUtils.isEmpty(input.getText()));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                positive.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    // input callback
    public interface c {
        void a(MaterialDialog dialog, CharSequence input);
    }

    // list callback
    public interface d_2 {
        void a(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    // single choice callback
    public interface e_2 {
        boolean a(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public static class Builder {
        // the context
        public final Context a;
        // background colour
        public int H;
        // auto dismiss: a button (or a plain list item) closes the dialog
        public boolean A = true;
        // input type of the input field
        public int N = -1;
        public SingleButtonCallback onPositive;
        public SingleButtonCallback onNegative;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public int negativeColor;

        private CharSequence title;
        private int titleColor;
        private CharSequence content;
        private int contentColor;
        private View customView;
        private boolean wrapInScroll;
        private CharSequence[] items;
        private int itemsColor;
        private d_2 listCallback;
        private e_2 singleChoiceCallback;
        private int selectedIndex = -1;
        private CharSequence inputHint;
        private CharSequence inputPrefill;
        private boolean inputAllowEmpty;
        private c inputCallback;

        public Builder(Context context) {
            this.a = context;
        }

        public Builder content(int contentRes) {
            return content(a.getText(contentRes));
        }

        public Builder content(CharSequence content) {
            if (customView != null) {
                throw new IllegalStateException("You cannot set content() when you're using a custom view.");
            }
            this.content = content;
            return this;
        }

        public Builder contentColor(int color) {
            this.contentColor = color;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            // No check against content, items or input here; the library's customView() throws
            // IllegalStateException when any of them is already set.
            this.customView = view;
            this.wrapInScroll = wrapInScrollView;
            return this;
        }

        // input field
        public Builder d(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, c callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            this.inputCallback = callback;
            return this;
        }

        // list items
        public Builder e(CharSequence... items) {
            this.items = items;
            return this;
        }

        // items colour
        public Builder f(int color) {
            this.itemsColor = color;
            return this;
        }

        // negative text
        public Builder g(int textRes) {
            this.negativeText = a.getText(textRes);
            return this;
        }

        // positive text
        public Builder h(int textRes) {
            this.positiveText = a.getText(textRes);
            return this;
        }

        // title
        public Builder j(int titleRes) {
            this.title = a.getText(titleRes);
            return this;
        }

        // title colour
        public Builder k(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, e_2 callback) {
            this.selectedIndex = selectedIndex;
            this.listCallback = null;
            this.singleChoiceCallback = callback;
            return this;
        }

        public Builder itemsCallback(d_2 callback) {
            this.listCallback = callback;
            this.singleChoiceCallback = null;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
