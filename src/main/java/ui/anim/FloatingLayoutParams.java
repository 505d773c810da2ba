package ui.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The close area: a dark circle with a cross at the bottom of the screen. Its radius
 * {@code height} grows while the dragged bubble is over it.
 */
public class FloatingLayoutParams extends View {
    public float height;
    private final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable icon;

    public FloatingLayoutParams(Context context, float radius) {
        super(context);
        this.radius = radius;
        // Starts at 0.8 of the full radius, e.g. 40 for radius 50.
        this.height = 0.8F * radius;
        paint.setColor(0xCC000000);
        icon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2.0F;
        // The centre sits radius below the top, so growth up to radius stays clear of the top
        // edge.
        canvas.drawCircle(cx, radius, height, paint);
        // The cross is half the circle's diameter and grows with it.
        int half = (int) (height / 2.0F);
        icon.setBounds((int) cx - half, (int) radius - half, (int) cx + half, (int) radius + half);
        icon.draw(canvas);
    }
}
