package app.i18n;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class UiStringsTest {
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void lithuanianComesFromTheTableAndArgumentsFillThePlaceholders() {
        Locale.setDefault(new Locale("lt"));
        assertEquals("5 narių", UiStrings.tr("{0} members", "5"));
        assertEquals("Not in the table 5", UiStrings.tr("Not in the table {0}", "5"));

        Locale.setDefault(Locale.ENGLISH);
        assertEquals("5 members", UiStrings.tr("{0} members", "5"));
    }
}
