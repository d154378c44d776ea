package app.common;

import app.sync.GalleryPhoto;

/** The friend profile's gallery: opening a photo's social view (its likes and comments) for the owner's photo. */
public final class AppKeyStore {
    private AppKeyStore() {
    }

    /** Shows the social view of photo, a photo of userId's gallery, by making it the opened photo. */
    public static void openAvatarSocial(GalleryPhoto photo, String userId, U.U_2 openedState) {
        openedState.setValue(photo);
    }
}
