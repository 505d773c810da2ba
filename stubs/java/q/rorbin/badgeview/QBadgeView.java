// Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview), written from this app's callers: a count badge drawn over
// a target view (in the overlay of the target's parent, so the target stays where it is).
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {
    private final float density;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    // Binds the badge to the view it is drawn over.
    public void bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        parent.getOverlay().add(this);
        layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        target.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                layout(left, top, right, bottom));
    }

    // Sets the number: 0 hides the badge, a negative number shows a dot.
    public void setBadgeNumber(int number) {
        this.number = number;
        invalidate();
    }

    /**
     * The animate flag is ignored. BadgeView's hide(true) animates the badge away, but this stub
     * only clears it.
     */
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    public void setBadgeTextSize(float size, boolean isDpValue) {
        textPaint.setTextSize(isDpValue ? size * density : size);
        invalidate();
    }

    public void setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (number == 0) {
            return;
        }
        String text = number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
        float height = number < 0 ? 10 * density : textPaint.getTextSize() + 4 * density;
        float width = number < 0 ? height : Math.max(height, textPaint.measureText(text) + 10 * density);
        float margin = density;
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? margin
                : horizontal == Gravity.CENTER_HORIZONTAL ? (getWidth() - width) / 2 : getWidth() - width - margin;
        float top = vertical == Gravity.BOTTOM ? getHeight() - height - margin
                : vertical == Gravity.CENTER_VERTICAL ? (getHeight() - height) / 2 : margin;
        RectF rect = new RectF(left, top, left + width, top + height);
        canvas.drawRoundRect(rect, height / 2, height / 2, backgroundPaint);
        if (!text.isEmpty()) {
            float baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, rect.centerX(), baseline, textPaint);
        }
    }
}
