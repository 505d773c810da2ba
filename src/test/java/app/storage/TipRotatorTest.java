package app.storage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TipRotatorTest {
    @Test
    public void rotatesThroughTipsAndIsBlankWithoutAny() {
        TipRotator.tips.clear();
        assertEquals("", TipRotator.nextTip());
        TipRotator.tips.add("a");
        TipRotator.tips.add("b");
        TipRotator.tipIndex = 0;
        assertEquals("a", TipRotator.nextTip());
        assertEquals("b", TipRotator.nextTip());
        assertEquals("a", TipRotator.nextTip());
        TipRotator.tips.clear();
    }
}
