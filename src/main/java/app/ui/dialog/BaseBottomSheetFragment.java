/*
 * Base for bottom-sheet fragments: a subclass gives a layout id and wires its views in bindViews,
 * and this class hosts that view in a BottomSheetDialog. The framework's call order matters here.
 * onAttach stores the context used for inflation, onCreateDialog builds the dialog and its
 * behavior, and onStart expands the sheet with that behavior.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    public BottomSheetBehavior behavior;
    public Dialog dialog;
    public View contentView;
    public Context context;

    public abstract int getLayoutId();

    public abstract void bindViews();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new BottomSheetDialog(getContext(), getTheme());
        // The view is inflated and bound only once per fragment instance; later dialogs reuse it,
        // so bindViews runs once.
        if (contentView == null) {
            contentView  = View.inflate(context, getLayoutId(), null);
            bindViews();
        }
        dialog.setContentView(contentView);
        // The behavior belongs to the sheet container that setContentView put the view into, so
        // this must come after setContentView.
        behavior = BottomSheetBehavior.from((View) contentView.getParent());
        behavior.setHideable(true);
        ((View) contentView.getParent()).setBackgroundColor(Color.TRANSPARENT);

        // The height is still 0 before layout; posting waits until the view is measured, so the
        // peek height becomes the full content height.
        contentView .post(new Runnable() {
            @Override
            public void run() {
                behavior.setPeekHeight(contentView.getHeight());
            }
        });

        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // A view can have only one parent, so detaching lets a reused contentView be added to
            // a later dialog; a null parent throws here and is only logged.
            ViewGroup parent = (ViewGroup) contentView .getParent();
            parent.removeView(contentView );
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }


    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }

    }
}
