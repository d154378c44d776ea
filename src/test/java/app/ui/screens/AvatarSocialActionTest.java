package app.ui.screens;

import static org.junit.Assert.assertSame;

import app.sync.GalleryPhoto;
import org.junit.Test;

public class AvatarSocialActionTest {

    @Test
    public void openingAPhotoMakesItTheOpenedPhoto() {
        GalleryPhoto photo = new GalleryPhoto();
        U.U_2 opened = U.p_2.L(null);
        new AvatarSocialAction(photo, "A1B2", opened, 1).invoke();
        assertSame(photo, opened.getValue());
    }
}
