// Stand-in for LrcView (me.wcy.lrcview), written from this app's callers: parses [mm:ss.xx] lyric lines, follows the
// playing time and draws the lines around the current one (highlighted), or the label when there are none.
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d{1,2}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");

    public interface OnPlayClickListener {
        boolean onPlayClick(long time);
    }

    static class Line implements Comparable<Line> {
        final long time;
        final String text;

        Line(long time, String text) {
            this.time = time;
            this.text = text;
        }

        @Override
        public int compareTo(Line other) {
            return Long.compare(time, other.time);
        }
    }

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private List<Line> lines = new ArrayList<>();
    private int current;
    private String label = "";
    private OnPlayClickListener onPlayClickListener;

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        normalPaint.setTextSize(textSize);
        normalPaint.setColor(Color.LTGRAY);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setTextSize(textSize);
        currentPaint.setColor(Color.WHITE);
        currentPaint.setFakeBoldText(true);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        lineHeight = textSize * 2;
    }

    // Parses the lyric text ("" clears it); may be called from any thread, the view changes on the main thread.
    public void loadLrc(String lrc, String second) {
        // The second text is ignored here; LrcView draws it as a translation line under each
        // lyric.
        List<Line> parsed = parse(lrc);
        Runnable apply = () -> {
            lines = parsed;
            current = 0;
            invalidate();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            apply.run();
        } else {
            new Handler(Looper.getMainLooper()).post(apply);
        }
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void updateTime(long time) {
        int index = 0;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).time <= time) {
                index = i;
            } else {
                break;
            }
        }
        // The view jumps straight to the new line here; LrcView scrolls to it with an animation.
        if (index != current) {
            current = index;
            invalidate();
        }
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.onPlayClickListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        if (lines.isEmpty()) {
            if (label != null) {
                canvas.drawText(label, x, centerY, currentPaint);
            }
            return;
        }
        for (int i = 0; i < lines.size(); i++) {
            float y = centerY + (i - current) * lineHeight;
            if (y < -lineHeight || y > getHeight() + lineHeight) {
                continue;
            }
            canvas.drawText(lines.get(i).text, x, y, i == current ? currentPaint : normalPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lines.isEmpty() || onPlayClickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A tap on any line seeks here; LrcView seeks only through the play button it shows
            // while dragging.
            int index = current + Math.round((event.getY() - getHeight() / 2f) / lineHeight);
            if (index >= 0 && index < lines.size() && onPlayClickListener.onPlayClick(lines.get(index).time)) {
                current = index;
                invalidate();
            }
        }
        return true;
    }

    static List<Line> parse(String lrc) {
        List<Line> result = new ArrayList<>();
        if (lrc == null) {
            return result;
        }
        for (String raw : lrc.split("\\r?\\n")) {
            Matcher m = TIME_TAG.matcher(raw);
            List<Long> times = new ArrayList<>();
            int end = 0;
            while (m.find() && m.start() == end) {
                long ms = 0;
                String fraction = m.group(3);
                if (fraction != null) {
                    ms = Long.parseLong(fraction);
                    ms = fraction.length() == 1 ? ms * 100 : fraction.length() == 2 ? ms * 10 : ms;
                }
                times.add(Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000 + ms);
                end = m.end();
            }
            String text = raw.substring(end).trim();
            if (text.isEmpty()) {
                continue;
            }
            for (long time : times) {
                result.add(new Line(time, text));
            }
        }
        Collections.sort(result);
        return result;
    }
}
