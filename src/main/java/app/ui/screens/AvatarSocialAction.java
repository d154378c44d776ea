/*
 * A zero-argument callable with two modes picked by kind. Kinds 0 and 1 hand the stored photo, id
 * and state to AppKeyStore.openAvatarSocial and return Unit. The three-argument constructor sets
 * kind 2, which calls F.k.G0 and returns its result instead. The three Object fields are shared by
 * both modes, so what they really hold depends on kind, and invoke() casts them back to match.
 */
package app.ui.screens;

import app.common.AppKeyStore;
import app.sync.GalleryPhoto;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

/** Function reference that either opens a photo's social page or computes a child's local rect for bring-into-view. */
public final class AvatarSocialAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final Object photo;
    public final Object userId;
    public final Object avatarState;

    /**
     * Rect mode: kind is fixed at 2, so invoke() takes its default branch. The node is kept in
     * photo, the coordinates in userId and boundsProvider in avatarState, which are the slots that
     * branch reads back.
     */
    public AvatarSocialAction(F.k node, z0.p_2 coordinates, Function0 boundsProvider) {
        super(0, h5.j_2.class, "localRect",
                "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;",
                0);
        this.kind = 2;
        this.photo = node;
        this.userId = coordinates;
        // The cast requires boundsProvider to also be a Lambda.
        this.avatarState = (Lambda) boundsProvider;
    }

    /**
     * The switch branches store the same values. Pass only 0 or 1 here: any other kind makes invoke()
     * take the rect branch and fail its casts.
     */
    public AvatarSocialAction(GalleryPhoto galleryPhoto, String id, U.U_2 openedState, int kind) {
        super(0, h5.j_2.class, "openAvatarSocial",
                "FriendProfileScreen$openAvatarSocial(Lcom/example/securep2pmessenger/data/pliusc3/GalleryPhoto;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V",
                0);
        // kind is stored exactly as given. invoke() switches on it again, so the value chosen here
        // decides which casts run later.
        this.kind = kind;
        switch (kind) {
            case 1:
                this.photo = galleryPhoto;
                this.userId = id;
                this.avatarState = openedState;
                break;
            default:
                this.photo = galleryPhoto;
                this.userId = id;
                this.avatarState = openedState;
                break;
        }
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 do the same work. Every other value, 2 included, falls to the default
        // branch.
        switch (kind) {
            case 0:
                {
                    U.U_2 openedState = (U.U_2) this.avatarState;
                    AppKeyStore.openAvatarSocial((GalleryPhoto) this.photo, (String) this.userId, openedState);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    U.U_2 openedState = (U.U_2) this.avatarState;
                    AppKeyStore.openAvatarSocial((GalleryPhoto) this.photo, (String) this.userId, openedState);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Lambda function = (Lambda) this.avatarState;
                    z0.p_2 coordinates = (z0.p_2) this.userId;
                    // The value from G0 is returned unchanged. The other branches return Unit, so
                    // callers see a different result type depending on kind.
                    return F.k.G0((F.k) this.photo, coordinates, (Function0) function);
                }
        }
    }
}
