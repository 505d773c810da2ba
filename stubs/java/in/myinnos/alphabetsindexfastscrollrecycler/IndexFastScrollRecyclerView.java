// Stand-in for IndexFastScrollRecyclerView (in.myinnos.alphabetsindexfastscrollrecycler), written from this app's
// callers: a RecyclerView with an index bar on its right built from its adapter's SectionIndexer; touching the bar
// scrolls to the section and shows it in a preview box.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {
    private final float density;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private boolean strokeVisible = true;
    private int currentSection = -1;
    private boolean touchingBar;

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        barPaint.setColor(Color.BLACK);
        barPaint.setAlpha((int) (255 * 0.6f));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        previewPaint.setColor(Color.BLACK);
        previewPaint.setAlpha((int) (255 * 0.4f));
        previewTextPaint.setColor(Color.WHITE);
        previewTextPaint.setTextSize(50 * getResources().getDisplayMetrics().scaledDensity);
        previewTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexBarColor(int colorRes) {
        int alpha = barPaint.getAlpha();
        barPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        barPaint.setAlpha(alpha);
        invalidate();
    }

    public void setIndexBarTransparentValue(float value) {
        barPaint.setAlpha((int) (255 * value));
        invalidate();
    }

    public void setIndexBarStrokeVisibility(boolean visible) {
        strokeVisible = visible;
        invalidate();
    }

    public void setPreviewColor(int colorRes) {
        int alpha = previewPaint.getAlpha();
        previewPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        previewPaint.setAlpha(alpha);
        invalidate();
    }

    public void setPreviewTransparentValue(float value) {
        previewPaint.setAlpha((int) (255 * value));
        invalidate();
    }

    private Object[] sections() {
        Adapter<?> adapter = getAdapter();
        if (adapter instanceof SectionIndexer) {
            Object[] sections = ((SectionIndexer) adapter).getSections();
            if (sections != null && sections.length > 0) {
                return sections;
            }
        }
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections == null) {
            return;
        }
        float margin = 5 * density;
        float width = 20 * density;
        barRect.set(getWidth() - margin - width, margin, getWidth() - margin, getHeight() - margin);
        float radius = 5 * density;
        canvas.drawRoundRect(barRect, radius, radius, barPaint);
        if (strokeVisible) {
            canvas.drawRoundRect(barRect, radius, radius, strokePaint);
        }
        float step = barRect.height() / sections.length;
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), barRect.centerX(), barRect.top + step * (i + 0.5f) - textOffset, textPaint);
        }
        if (touchingBar && currentSection >= 0 && currentSection < sections.length) {
            float size = 80 * density;
            RectF box = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
            canvas.drawRoundRect(box, radius, radius, previewPaint);
            float previewOffset = (previewTextPaint.descent() + previewTextPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(sections[currentSection]), box.centerX(), box.centerY() - previewOffset, previewTextPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN && sections() != null && barRect.contains(e.getX(), e.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Object[] sections = sections();
        if (sections != null && (touchingBar || (e.getAction() == MotionEvent.ACTION_DOWN && barRect.contains(e.getX(), e.getY())))) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    touchingBar = true;
                    int section = (int) ((e.getY() - barRect.top) / barRect.height() * sections.length);
                    section = Math.max(0, Math.min(sections.length - 1, section));
                    if (section != currentSection) {
                        currentSection = section;
                        scrollToSection(section);
                    }
                    break;
                default:
                    touchingBar = false;
                    currentSection = -1;
                    break;
            }
            invalidate();
            return true;
        }
        return super.onTouchEvent(e);
    }

    private void scrollToSection(int section) {
        int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }
}
