/*
 * Handles background and avatar media actions chosen by kind, each using the stored Context. Kind
 * 0 shares an ID through a text/plain chooser. Kind 1 reads a picked image, shrinks it, re-encodes
 * it as JPEG, encrypts it with AES-GCM into app_background.blob and publishes the bitmap. Kinds
 * 2–4 update the dim, blur and frost values in BackgroundSettings and persist them to the
 * pliusc3_background preferences. The default kind stores a shrunk copy of a picked image as
 * selfchat_avatar.jpg and publishes it. Read and save failures are caught as kotlin.Result
 * failures rather than thrown, and every kind returns Unit.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.background.BackgroundSettings;
import app.i18n.UiStrings;
import app.ui.screens.SelfChatAvatar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.crypto.Cipher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class MediaActionHandler implements Function1 {
    public final int kind;
    /**
     * Used by every kind. File and preference access goes through getApplicationContext(), so
     * those paths are resolved against the application rather than the caller's Context.
     */
    public final Context context;

    public MediaActionHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                // ACTION_SEND with a plain-text extra; wrapping it in createChooser makes the
                // system show the app picker each time instead of a remembered default.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", id);
                context.startActivity(Intent.createChooser(intent, UiStrings.localize("Share PliusC3 ID")));
                return unit;
            }
            case 1: {
                Uri uri = (Uri) obj;
                // A null Uri ends the call with nothing read or changed.
                if (uri != null) {
                    Object readResult;
                    try {
                        InputStream input = context.getContentResolver().openInputStream(uri);
                        // openInputStream may return null. That path sets readResult to null,
                        // which later yields no bytes and skips the save.
                        if (input == null) {
                            readResult = null;
                        } else {
                            try {
                                readResult = V.q_2.R(input);
                            } catch (Throwable readFailure) {
                                // On a read error, the stream and the error go to U1.p_2.r before
                                // the error is rethrown to the outer catch.
                                U1.p_2.r(input, readFailure);
                                throw readFailure;
                            }
                            U1.p_2.r(input, null);
                        }
                    } catch (Throwable failure) {
                        // Any failure, including opening the stream, becomes a kotlin.Result
                        // failure object here instead of propagating out of invoke.
                        readResult = ResultKt.createFailure(failure);
                    }
                    // The value from S4.g.a only decides whether a read error is logged. The bytes
                    // check below is what decides whether to save.
                    Throwable readError = S4.g.a(readResult);
                    if (readError != null) {
                        System.err.println("PliusC3_BG: read failed: " + readError);
                    }
                    // A result that is a kotlin.Result.Failure yields null bytes, so a failed read skips the
                    // save.
                    byte[] bytes = (byte[]) (readResult instanceof kotlin.Result.Failure ? null : readResult);
                    if (bytes != null) {
                        U.b0_2 imageState = BackgroundSettings.image;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Object saveResult;
                        try {
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            // An undecodable image returns from invoke directly, leaving the
                            // stored background and the image state unchanged.
                            if (bitmap == null) {
                                return unit;
                            }
                            // Cap the longer side at 2000 px
                            int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
                            if (max > 2000 && max != 0) {
                                // For a 4000×3000 image the scale is 0.5, giving 2000×1500. For
                                // 3000×1000 it is about 0.667, giving 2000×666 because the int
                                // casts truncate.
                                float scale = (float) 2000 / max;
                                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale),
                                        (int) (bitmap.getHeight() * scale), true);
                                Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");
                            }
                            ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                            // Quality 90 on the 0–100 scale. The JPEG is built fully in memory, so
                            // it can be encrypted with a single doFinal call.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpegStream);
                            byte[] jpeg = jpegStream.toByteArray();
                            Intrinsics.checkNotNullExpressionValue(jpeg, "toByteArray(...)");
                            File file = new File(context.getApplicationContext().getFilesDir(), "app_background.blob");
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            // Initialising without an IV makes the provider create a fresh random
                            // IV, read back by getIV(). GCM must never reuse an IV with the same
                            // key, so each save gets its own.
                            cipher.init(Cipher.ENCRYPT_MODE, BackgroundSettings.secretKey());
                            byte[] iv = cipher.getIV();
                            // In GCM, doFinal returns the ciphertext with the authentication tag
                            // appended. A reader must split off the IV first and pass the rest to
                            // decryption.
                            byte[] encrypted = cipher.doFinal(jpeg);
                            // Opening the stream replaces the contents of any existing blob.
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                // The IV is stored in front of the ciphertext
                                output.write(iv);
                                output.write(encrypted);
                            } catch (Throwable writeFailure) {
                                U1.p_2.r(output, writeFailure);
                                throw writeFailure;
                            }
                            U1.p_2.r(output, null);
                            // The displayed image changes only after the encrypted file has been
                            // written, so the state is never updated for a save that threw.
                            BackgroundSettings.image.setValue(bitmap);
                            saveResult = Boolean.TRUE;
                        } catch (Throwable failure) {
                            saveResult = ResultKt.createFailure(failure);
                        }
                        Throwable saveError = S4.g.a(saveResult);
                        // A failed save is logged and turned into false; the result is not
                        // returned to the caller.
                        if (saveError != null) {
                            System.err.println("PliusC3_BG: set() FAILED: " + saveError);
                            saveResult = Boolean.FALSE;
                        }
                        Boolean saved = (Boolean) saveResult;
                    }
                }
                return unit;
            }
            case 2: {
                float requestedDim = ((Float) obj).floatValue();
                U.b0_2 imageState = BackgroundSettings.image;
                Intrinsics.checkNotNullParameter(context, "context");
                // The requested value goes to U4.c_2.K with bounds 0 and 0.85, and the result
                // becomes the new dim.
                Float clampedDim = U4.c_2.K(requestedDim, 0.0f, 0.85f);
                U.b0_2 dimState = BackgroundSettings.dim;
                dimState.setValue(clampedDim);
                // Dim is persisted as a whole percent, read back from the state. For example, 0.5
                // becomes 50, and 0.857 becomes 85 because the cast truncates.
                context.getApplicationContext().getSharedPreferences("pliusc3_background", 0).edit().putInt("dim", (int) (((Number) dimState.getValue()).floatValue() * 100)).apply();
                return unit;
            }
            case 3: {
                float requestedBlur = ((Float) obj).floatValue();
                U.b0_2 imageState = BackgroundSettings.image;
                Intrinsics.checkNotNullParameter(context, "context");
                Float clampedBlur = U4.c_2.K(requestedBlur, 0.0f, 40.0f);
                U.b0_2 blurState = BackgroundSettings.blur;
                blurState.setValue(clampedBlur);
                // Blur is stored as whole units, dropping the fraction: 12.7 becomes 12.
                context.getApplicationContext().getSharedPreferences("pliusc3_background", 0).edit().putInt("blur", (int) ((Number) blurState.getValue()).floatValue()).apply();
                return unit;
            }
            case 4: {
                Boolean bool = (Boolean) obj;
                boolean bool2 = bool;
                U.b0_2 imageState = BackgroundSettings.image;
                Intrinsics.checkNotNullParameter(context, "context");
                // The in-memory state is set first and the preference second; apply() saves
                // asynchronously.
                BackgroundSettings.frost.setValue(bool);
                context.getApplicationContext().getSharedPreferences("pliusc3_background", 0).edit().putBoolean("frost", bool2).apply();
                return unit;
            }
            default: {
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    Object readResult;
                    try {
                        InputStream input = context.getContentResolver().openInputStream(uri2);
                        if (input == null) {
                            readResult = null;
                        } else {
                            try {
                                readResult = V.q_2.R(input);
                            } catch (Throwable readFailure) {
                                U1.p_2.r(input, readFailure);
                                throw readFailure;
                            }
                            U1.p_2.r(input, null);
                        }
                    } catch (Throwable failure) {
                        readResult = ResultKt.createFailure(failure);
                    }
                    // Unlike kind 1, a read failure here is not logged. A failure or a null stream
                    // simply yields no bytes and skips the save.
                    byte[] bytes = (byte[]) (readResult instanceof kotlin.Result.Failure ? null : readResult);
                    if (bytes != null) {
                        U.b0_2 avatarState = SelfChatAvatar.avatarState;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Object saveResult;
                        try {
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            // An undecodable image returns at once, keeping the previous avatar.
                            if (bitmap == null) {
                                return unit;
                            }
                            // Cap the longer side at 512 px
                            int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
                            if (max > 512) {
                                // For 1024×768 the scale is 0.5, giving 512×384. Images whose
                                // longer side is 512 or less keep their own size.
                                float scale = 512.0f / max;
                                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale),
                                        (int) (bitmap.getHeight() * scale), true);
                            }
                            Intrinsics.checkNotNull(bitmap);
                            FileOutputStream output = new FileOutputStream(new File(context.getApplicationContext().getFilesDir(),
                                    "selfchat_avatar.jpg"));
                            try {
                                // The avatar is written as plain JPEG at quality 88, unlike the
                                // encrypted background, and replaces any previous
                                // selfchat_avatar.jpg.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 88, output);
                            } catch (Throwable writeFailure) {
                                U1.p_2.r(output, writeFailure);
                                throw writeFailure;
                            }
                            U1.p_2.r(output, null);
                            // The bitmap is published only after the file write has finished
                            // without error.
                            SelfChatAvatar.avatarBitmap.setValue(bitmap);
                            saveResult = Boolean.TRUE;
                        } catch (Throwable failure) {
                            saveResult = ResultKt.createFailure(failure);
                        }
                        // Save failures become false here without being logged.
                        if (S4.g.a(saveResult) != null) {
                            saveResult = Boolean.FALSE;
                        }
                        Boolean saved = (Boolean) saveResult;
                    }
                }
                return unit;
            }
        }
    }
}
