package app.ui.observable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J4b: ViewUtils on extras, numbers, maps, arrays, bytes, JSON and locales. */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsDataTest {
    @Test
    public void extrasNumbersAndText() throws Exception {
        Intent intent = new Intent().putExtra("n", 4);
        assertEquals(4, ViewUtilsKt.getIntExtra(intent, "n"));
        assertEquals(0, ViewUtilsKt.getIntExtra(intent, "missing"));
        assertEquals(2, ViewUtilsKt.intOrDefault(2.9, 7));
        assertEquals(7, ViewUtilsKt.intOrDefault(null, 7));
        assertEquals(Long.MAX_VALUE, (long) ViewUtilsKt.minusLong(Long.MIN_VALUE, 1));
        JSONObject json = new JSONObject("{\"a\":\"b\",\"l\":[1,2]}");
        assertEquals("b", ViewUtilsKt.getJsonString("a", json));
        assertEquals(2, ViewUtilsKt.getJsonArray("l", json).length());
        Locale turkish = new Locale("tr");
        assertEquals("\u0131", ViewUtilsKt.toLowerCaseLocale(turkish, "I"));
        assertEquals("1,5", ViewUtilsKt.formatLocale(turkish, "%.1f", new Object[] {1.5}));
        assertEquals("ell", ViewUtilsKt.substringRange(1, 4, "hello"));
    }

    @Test
    public void mapsArraysAndBytes() throws Exception {
        HashMap<Object, Object> map = new HashMap<>();
        ViewUtilsKt.putByIntKey("first", map, 3);
        ViewUtilsKt.putByIntKey("second", map, 3);
        assertEquals("second", map.get(3));
        ViewUtilsKt.putBoxed("k", map, 5);
        assertEquals(5, map.get("k"));
        Object[] slots = new Object[6];
        ViewUtilsKt.setArrayPair("x", "y", slots);
        assertArrayEquals(new Object[] {null, null, null, null, "x", "y"}, slots);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ViewUtilsKt.setArrayPair("x", "y", new Object[5]));
        int[] ints = new int[2];
        assertEquals(ints, ViewUtilsKt.createIntHolder(ints, 8).values);
        assertEquals(8, ints[0]);
        assertThrows(UnsupportedEncodingException.class, () -> ViewUtilsKt.putEncodedBytes("n", "\u00e9", "no-such-charset", map));
        ViewUtilsKt.putEncodedBytes("n", "\u00e9", "UTF-8", map);
        assertArrayEquals(new byte[] {(byte) 0xc3, (byte) 0xa9}, (byte[]) map.get("n"));
        assertArrayEquals(new byte[] {'?'}, ViewUtilsKt.getBytesChecked("\u00e9", StandardCharsets.US_ASCII));
        StringBuilder text = new StringBuilder();
        ViewUtilsKt.appendByteArray(text, new byte[] {1, 2});
        assertEquals("[1, 2]", text.toString());
    }
}
