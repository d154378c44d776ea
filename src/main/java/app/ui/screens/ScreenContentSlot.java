/*
 * Supplies fixed pieces of screen content, icon buttons and text labels, as two-argument callbacks
 * that a composer invokes with itself and an integer of change flags. Thirty shared instances are
 * created up front, one for each index from 0 to 29, and invoke picks what to draw by switching on
 * that index. Icons come from shared icon factories, and labels are looked up through UiStrings
 * except for two literal sample values. The emoji icon for one slot is built lazily and stored in
 * the static IconCache, so later calls reuse it instead of building it again.
 */
package app.ui.screens;

import java.util.ArrayList;

import contacts.ContactsIcons;
import kotlin.Unit;
import fonts.TextStyles;
import kotlin.jvm.functions.Function2;
import graphics.ColorFactory;
import graphics.Colors;
import graphics.SolidFill;
import icons.AppIcons;
import icons.IconCache;
import material.Buttons;
import material.LocalTextStyles;
import material.TextStyleSet;
import material.Texts;
import modifiers.RootModifier;
import navigation.BackIcons;
import pathdata.VectorPathBuilder;
import pathstart.PathStarts;
import reporting.ErrorReportKt;
import runtime.ComposerScope;
import app.i18n.UiStrings;
import text.TextAppearance;
import textlayout.TextAlignment;
import util.SetOps;
import vector.ClosePath;
import vector.CurveTo;
import vector.HorizontalTo;
import vector.MoveTo;
import vector.RelativeArcTo;
import vector.RelativeCurveTo;
import vector.RelativeMoveTo;
import vector.VectorDefaults;
import vector.VectorImage;
import vector.VectorImageBuilder;

// Fixed content slots; each instance renders one icon or one label, selected by its index.
public final class ScreenContentSlot implements Function2<Object, Object, Object> {
    /**
     * Each constant's index is its case in invoke. The names describe what that case draws, so the
     * index has to stay in step with the switch when slots are added or reordered.
     */
    public static final ScreenContentSlot CLOSE = new ScreenContentSlot(0);
    public static final ScreenContentSlot SET_PROFILE_PICTURE = new ScreenContentSlot(1);
    public static final ScreenContentSlot DELETE_PHOTO = new ScreenContentSlot(2);
    public static final ScreenContentSlot REACT = new ScreenContentSlot(3);
    public static final ScreenContentSlot CANCEL = new ScreenContentSlot(4);
    public static final ScreenContentSlot ADD_COMMENT = new ScreenContentSlot(5);
    public static final ScreenContentSlot ADD_BY_INVITE = new ScreenContentSlot(6);
    public static final ScreenContentSlot INVITE_CODE = new ScreenContentSlot(7);
    public static final ScreenContentSlot MESH_NETWORK = new ScreenContentSlot(8);
    public static final ScreenContentSlot ADDRESS = new ScreenContentSlot(9);
    public static final ScreenContentSlot PORT = new ScreenContentSlot(10);
    public static final ScreenContentSlot MOUNT_POINT = new ScreenContentSlot(11);
    public static final ScreenContentSlot BACK = new ScreenContentSlot(12);
    public static final ScreenContentSlot USER = new ScreenContentSlot(13);
    public static final ScreenContentSlot PASSWORD = new ScreenContentSlot(14);
    public static final ScreenContentSlot VPN_WARNING = new ScreenContentSlot(15);
    public static final ScreenContentSlot LOCATION_WARNING = new ScreenContentSlot(16);
    public static final ScreenContentSlot IP_ADDRESS = new ScreenContentSlot(17);
    public static final ScreenContentSlot FACTORY_RESET = new ScreenContentSlot(18);
    public static final ScreenContentSlot RESET_WARNING = new ScreenContentSlot(19);
    public static final ScreenContentSlot ENTER_PASSWORD = new ScreenContentSlot(20);
    public static final ScreenContentSlot BACK_TO_SETTINGS = new ScreenContentSlot(21);
    public static final ScreenContentSlot CAPTION = new ScreenContentSlot(22);
    public static final ScreenContentSlot IDENTITY_KEY = new ScreenContentSlot(23);
    public static final ScreenContentSlot SHOW_QR = new ScreenContentSlot(24);
    public static final ScreenContentSlot PROFILE_PHOTO = new ScreenContentSlot(25);
    public static final ScreenContentSlot ADD_CAPTION = new ScreenContentSlot(26);
    public static final ScreenContentSlot PROFILE = new ScreenContentSlot(27);
    public static final ScreenContentSlot BACK_TO_PROFILE = new ScreenContentSlot(28);
    /**
     * RENAME has no case of its own: index 29 falls through to the default branch, as would any
     * index outside 0 to 28.
     */
    public static final ScreenContentSlot RENAME = new ScreenContentSlot(29);
    /**
     * Picks the switch case. It is set once in the constructor and never changed.
     */
    public final int index;

    public ScreenContentSlot(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        // When nothing changed and the composer may skip, the slot is left as it is.
        int changed = ((Number) obj2).intValue();
        // Every case opens with the same check. When the low two bits of the flags equal 2 and the
        // composer reports it is skipping, skipToGroupEnd is called and nothing is drawn. With
        // flags 6, 6 & 3 is 2, so the group can be skipped. With 7 the result is 3, and the
        // content is always drawn.
        switch (index) {
            case 0:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Close icon button in Colors.DEFAULT, with its label looked up through
                    // UiStrings.
                    Buttons.icon(AppIcons.close(), UiStrings.get("Close"), null, Colors.DEFAULT, composer, 3072, 4);
                    break;
                }
            case 1:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Uses the account icon from ErrorReportKt for the set-as-profile-picture
                    // action.
                    Buttons.icon(ErrorReportKt.accountIcon(), UiStrings.get("Set as profile picture"), null, Colors.DEFAULT, composer, 3072, 4);
                    break;
                }
            case 2:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Unlike the other icons here, the delete icon gets a fixed ARGB color built
                    // by ColorFactory.fromArgb instead of Colors.DEFAULT.
                    Buttons.icon(ContactsIcons.deleteIcon(), UiStrings.get("Delete photo"), null, ColorFactory.fromArgb(4292891989L), composer, 3072, 4);
                    break;
                }
            case 3:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // IconCache.reactIcon is static and shared, so once it is set every REACT
                    // instance reuses the same image.
                    VectorImage reactIcon = IconCache.reactIcon;
                    if (reactIcon == null) {
                        // The emoji icon is built on first use and then kept in the cache.
                        VectorImageBuilder builder = new VectorImageBuilder("Outlined.EmojiEmotions", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        long fillColor = Colors.ICON_FILL;
                        SolidFill rightEyeFill = new SolidFill(fillColor);
                        ArrayList rightEye = new ArrayList<>(32);
                        // Each eye is a circle of radius 1.5. The path moves to the centre, steps
                        // 1.5 left to the edge, and then draws two half-circle arcs of +3 and -3
                        // in x. Here the centre is (15.5, 9.5), so the arcs span x 14 to 17.
                        rightEye.add(new MoveTo(15.5f, 9.5f));
                        rightEye.add(new RelativeMoveTo(-1.5f, 0.0f));
                        rightEye.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                        rightEye.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
                        VectorImageBuilder.addPath(builder, rightEye, rightEyeFill);
                        SolidFill leftEyeFill = new SolidFill(fillColor);
                        ArrayList leftEye = new ArrayList<>(32);
                        // Same circle shape centred at (8.5, 9.5), spanning x 7 to 10.
                        leftEye.add(new MoveTo(8.5f, 9.5f));
                        leftEye.add(new RelativeMoveTo(-1.5f, 0.0f));
                        leftEye.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                        leftEye.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
                        VectorImageBuilder.addPath(builder, leftEye, leftEyeFill);
                        SolidFill mouthFill = new SolidFill(fillColor);
                        ArrayList mouth = new ArrayList<>(32);
                        // The mouth starts at (12, 18) and curves to (17, 14), because the
                        // relative end is +5, -4. It then runs straight left to (7, 14) and curves
                        // back to the start before closing.
                        mouth.add(new MoveTo(12.0f, 18.0f));
                        mouth.add(new RelativeCurveTo(2.28f, 0.0f, 4.22f, -1.66f, 5.0f, -4.0f));
                        mouth.add(new HorizontalTo(7.0f));
                        mouth.add(new CurveTo(7.78f, 16.34f, 9.72f, 18.0f, 12.0f, 18.0f));
                        mouth.add(ClosePath.INSTANCE);
                        VectorImageBuilder.addPath(builder, mouth, mouthFill);
                        SolidFill faceFill = new SolidFill(fillColor);
                        // The face has two subpaths: an outer circle of radius about 10 around
                        // (12, 12), drawn top, left, bottom, right, and an inner circle of radius
                        // 8, drawn bottom, left, top, right.
                        VectorPathBuilder face = PathStarts.beginAt(11.99f, 2.0f);
                        face.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        face.curveToRelative(0.0f, 5.52f, 4.47f, 10.0f, 9.99f, 10.0f);
                        face.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                        face.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 11.99f, 2.0f);
                        face.close();
                        // The inner subpath runs in the opposite direction to the outer one, so
                        // under either the nonzero or the even-odd fill rule the disc inside it
                        // stays unfilled and only the ring shows. The eyes and mouth are separate
                        // paths, so they are filled inside that hole.
                        face.moveTo(12.0f, 20.0f);
                        face.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                        face.curveToRelative(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
                        // reflectiveCurveToRelative mirrors the previous control point and gives
                        // the curve from (12, 4) to (20, 12).
                        face.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                        face.curveTo(20.0f, 16.42f, 16.42f, 20.0f, 12.0f, 20.0f);
                        face.close();
                        VectorImageBuilder.addPath(builder, face.nodes, faceFill);
                        reactIcon = builder.build();
                        IconCache.reactIcon = reactIcon;
                    }
                    Buttons.icon(reactIcon, UiStrings.get("React"), null, Colors.DEFAULT, composer, 3072, 4);
                    break;
                }
            case 4:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    VectorImage close = AppIcons.close();
                    // Cancel reuses the close icon but draws it at 60 percent alpha of the default
                    // color and passes a modifier built from RootModifier with the value 16.
                    Buttons.icon(close, UiStrings.get("Cancel"), androidx.compose.foundation.layout.c_2.l(RootModifier.INSTANCE, 16), Colors.withAlpha(0.6f, Colors.DEFAULT), composer, 3456, 0);
                    break;
                }
            case 5:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Plain label slots pass the looked-up text and leave every other Texts.text
                    // parameter at 0, null or false.
                    Texts.text(UiStrings.get("Add a comment…"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 6:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(UiStrings.get("Add by invite code"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 7:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // A literal sample invite code, shown as is and not looked up through
                    // UiStrings.
                    Texts.text("PliusC3-XXXXX-XXXXX", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                }
            case 8:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Header label styled with TextStyles.HEADER.
                    Texts.text(UiStrings.get("Mesh network"), null, 0L, 0L, null, TextStyles.HEADER, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                    break;
                }
            case 9:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(UiStrings.get("Address"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 10:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(UiStrings.get("Port"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 11:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(UiStrings.get("Mount point"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 12:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Same back icon and label as case 21. Case 28 uses BackIcons.arrowBack
                    // instead.
                    Buttons.icon(SetOps.backIcon(), UiStrings.get("Back"), null, 0L, composer, 0, 12);
                    break;
                }
            case 13:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(UiStrings.get("User"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 14:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(UiStrings.get("Password"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 15:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Warning slots draw two texts in order. First comes a title in
                    // NtripScreens.warningColor with TextStyles.EMPHASIS. Then comes a body at 75
                    // percent alpha of the default color, in the body style read through
                    // composer.consume(LocalTextStyles.CURRENT).
                    Texts.text(UiStrings.get("A VPN is active"), null, NtripScreens.warningColor, 0L, null, TextStyles.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    Texts.text(UiStrings.get("It sends local traffic into the tunnel, so other devices on the mesh can see this phone but cannot connect. Turn the VPN off, or enable its \"local network\" / LAN option."), null, Colors.withAlpha(0.75f, Colors.DEFAULT), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyleSet) composer.consume(LocalTextStyles.CURRENT)).bodyStyle, composer, 384, 0, 65530);
                    break;
                }
            case 16:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Same two-text layout as the VPN warning, here for the case where Location is
                    // off.
                    Texts.text(UiStrings.get("Location is off"), null, NtripScreens.warningColor, 0L, null, TextStyles.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    Texts.text(UiStrings.get("Turn on Location in the phone's quick settings to share your position with the team."), null, Colors.withAlpha(0.75f, Colors.DEFAULT), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyleSet) composer.consume(LocalTextStyles.CURRENT)).bodyStyle, composer, 384, 0, 65530);
                    break;
                }
            case 17:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // A literal sample address shown as is, like the invite code in case 7.
                    Texts.text("10.0.0.12", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                }
            case 18:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(UiStrings.get("Factory Reset?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 19:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(UiStrings.get("This will permanently delete all your private keys, contacts, and messages. This cannot be undone."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 20:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Drawn at 40 percent alpha of the default color, lighter than the other
                    // labels.
                    Texts.text(UiStrings.get("Enter password"), null, Colors.withAlpha(0.4f, Colors.DEFAULT), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    break;
                }
            case 21:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Buttons.icon(SetOps.backIcon(), UiStrings.get("Back"), null, 0L, composer, 0, 12);
                    break;
                }
            case 22:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(UiStrings.get("Caption (optional)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 23:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String str = UiStrings.get("Your Identity Key");
                    // The title style is read from the current text style set, and
                    // TextStyles.TITLE is passed as well. The modifier from RootModifier with 1.0f
                    // and TextAlignment(3) are passed to Texts.text as they stand.
                    TextAppearance titleStyle = ((TextStyleSet) composer.consume(LocalTextStyles.CURRENT)).titleStyle;
                    TextStyles weight = TextStyles.TITLE;
                    Texts.text(str, androidx.compose.foundation.layout.c_2.d(RootModifier.INSTANCE, 1.0f), 0L, 0L, null, weight, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 196656, 0, 64988);
                    break;
                }
            case 24:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // QR code icon button, which passes 0L as its color like the back buttons do.
                    Buttons.icon(AppIcons.qrCode(), UiStrings.get("Show QR"), null, 0L, composer, 0, 12);
                    break;
                }
            case 25:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(UiStrings.get("Profile photo"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 26:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(UiStrings.get("Add a caption"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 27:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(UiStrings.get("Profile"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 28:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Same Back label as cases 12 and 21, but with the arrow icon from BackIcons.
                    Buttons.icon(BackIcons.arrowBack(), UiStrings.get("Back"), null, 0L, composer, 0, 12);
                    break;
                }
            default:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Draws the Rename label for index 29 and for any index without its own case.
                    Texts.text(UiStrings.get("Rename"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
