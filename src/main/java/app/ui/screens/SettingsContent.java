/*
 * Provides the small composable pieces of the settings screens as shared Function2 constants:
 * titles, labels, icons, a long privacy explanation, two empty bodies and a three-dot typing
 * indicator. The kind of each constant selects one branch of invoke. Every branch first tests the
 * flags argument, and when the low two bits equal 2 and composer.D() is true it calls composer.P()
 * and emits nothing; otherwise it emits its piece. The privacy and typing branches wrap their
 * children in leading composer calls and trailing closing calls, so those sequences have to be
 * edited together.
 */
package app.ui.screens;

import U1.SecurityFeatures;
import Y2.UiStrings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Each instance is one fixed renderer chosen by kind. invoke takes the composer as its first
 * argument and an int of flags as its second, and it always returns kotlin.Unit.INSTANCE. An instance holds no
 * other state, so one shared constant per kind is enough.
 */
public final class SettingsContent implements Function2<Object, Object, Object> {
   /**
    * Constants are numbered 0 to 17 in declaration order, and each number matches a case of
    * invoke. typingIndicator (17) has no case of its own and is served by the default branch, as
    * is any kind above 16.
    */
   public static final SettingsContent appIconBlock = new SettingsContent(0);
   public static final SettingsContent removePhotoButton = new SettingsContent(1);
   public static final SettingsContent backupIconButton = new SettingsContent(2);
   public static final SettingsContent serverTokenLabel = new SettingsContent(3);
   public static final SettingsContent currentPasscodeLabel = new SettingsContent(4);
   public static final SettingsContent confirmPasscodeLabel = new SettingsContent(5);
   public static final SettingsContent privacySafetyTitle = new SettingsContent(6);
   public static final SettingsContent privacyContent = new SettingsContent(7);
   /**
    * emptyPage (8), like emptyEffect (13), emits nothing on either path of its branch.
    */
   public static final SettingsContent emptyPage = new SettingsContent(8);
   public static final SettingsContent autoLockTitle = new SettingsContent(9);
   public static final SettingsContent burnConfirmTitle = new SettingsContent(10);
   public static final SettingsContent burnWarningText = new SettingsContent(11);
   public static final SettingsContent updateAvailableTitle = new SettingsContent(12);
   public static final SettingsContent emptyEffect = new SettingsContent(13);
   public static final SettingsContent disappearingTitle = new SettingsContent(14);
   public static final SettingsContent termsTitle = new SettingsContent(15);
   public static final SettingsContent backButton = new SettingsContent(16);
   public static final SettingsContent typingIndicator = new SettingsContent(17);
   /**
    * Fixed at construction. It is the only input besides the two invoke arguments that decides
    * what is rendered.
    */
   public final int kind;

   public SettingsContent(int kind) {
      this.kind = kind;
   }

   // Animated alpha of one typing dot, shifted in time by the given delay.
   public static final float typingDotAlpha(v.I_2 transition, int delay, U.o_2 composer) {
      // The body runs between composer.U with a fixed key and composer.r(false). Both must stay
      // around the reads in between.
      composer.U(1706967742);
      // The delay is negated when it is wrapped in v.E_2, so a delay of 160 becomes -160. The 500
      // passed here sets the shared cycle for every dot.
      v.j0_2 spec = v.d_2.s(500, 0, v.z_2.a, 2);
      // The target passed is 1.0 under the label "dot". The current value is read from field d of
      // the result and unboxed through Number to a float.
      float alpha = ((Number) v.d_2.f(transition, 1.0F, new v.E_2(spec, 2, delay * -1), "dot", composer, 29112, 0).d.getValue())
            .floatValue();
      composer.r(false);
      return alpha;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (this.kind) {
         case 0: {
            U.o_2 composer = (U.o_2) o;
            // For flags 6 (binary 110) the low bits are 2, so the P path is possible when
            // composer.D() is true. Flags 7 give 3 and always emit. Every other case repeats this
            // exact test.
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               // This call has the same shape as case 2, which differs only in its first argument:
               // u0.c_2.m() instead of j5.a.w().
               S.l1_2.a(j5.a.w(), null, androidx.compose.foundation.layout.c_2.l(g0.m_2.a, 16), 0L, composer, 432, 8);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               // The label text goes through UiStrings.translate before display. Cases 4, 5, 10
               // and 11 use this same argument pattern with trailing 0, 0 and 131070.
               S.i4_2.b(UiStrings.translate("Remove photo"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               S.l1_2.a(u0.c_2.m(), null, androidx.compose.foundation.layout.c_2.l(g0.m_2.a, 16), 0L, composer, 432, 8);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               // Unlike the other labels, two positional arguments are set to 2 and 1, and the
               // trailing ints change to 3120 and 120830 at the same time.
               S.i4_2.b(UiStrings.translate("Server token"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 4: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               S.i4_2.b(UiStrings.translate("Current passcode"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 5: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               S.i4_2.b(UiStrings.translate("Confirm new passcode"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 6: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               // Titles pass O0.k.h as the sixth argument with 196608 as the first trailing int
               // and 131038 last. Cases 9, 12 and 14 match this, and case 15 swaps in O0.k.f.
               S.i4_2.b(UiStrings.translate("Privacy & Safety"), null, 0L, 0L, null, O0.k.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 7: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               // Children are spaced by A.j_2.g(14), and the modifier combines g0.m_2.a with
               // V.n_2.V(composer).
               A.g spacing = A.j_2.g(14);
               g0.m_2 companion = g0.m_2.a;
               g0.p_2 modifier = V.n_2.d0(companion, V.n_2.V(composer));
               composer.U(-483455358);
               z0.F_2 measurePolicy = A.z_2.a(spacing, g0.b_2.n, composer);
               composer.U(-1323940314);
               // compositeKeyHash is read from composer.P before the node is prepared. It is later
               // compared with composer.L(), so q2.q_2.o runs only when composer.O_2 is true or
               // the stored value differs.
               int compositeKeyHash = composer.P;
               U.e0_2 localMap = composer.n();
               B0.j_2.i.getClass();
               B0.n_2 factory = B0.i_2.b;
               c0.a content = z0.T_2.i(modifier);
               composer.X();
               // composer.O_2 chooses between composer.m with the node factory and composer.j0(),
               // so exactly one of them runs on each pass.
               if (composer.O_2) {
                  composer.m(factory);
               } else {
                  composer.j0();
               }
               // The measure policy and the local map are passed through U.p_2.S under two B0.i_2
               // keys before any child is emitted.
               U.p_2.S(composer, B0.i_2.f, measurePolicy);
               U.p_2.S(composer, B0.i_2.e, localMap);
               B0.h_2 setKeyHash = B0.i_2.i;
               if (composer.O_2 || !Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                  q2.q_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
               }
               // The children come after this call in source order: the heading, then the feature
               // items, then the closing note.
               q2.q_2.p(0, content, new U.v0_2(composer), composer, 2058660585);
               String heading = UiStrings.translate("What's protecting you right now:");
               U.O0_2 typographyLocal = S.l4_2.a;
               // The heading takes style k_2 from S.l4_2.a and colour q from S.H0_2.a, blended by
               // m0.r_2.c with 0.8. The note below uses style l and 0.55.
               J0.y_2 headingStyle = ((S.k4_2) composer.k(typographyLocal)).k_2;
               U.O0_2 colorsLocal = S.H0_2.a;
               S.i4_2.b(heading, null, m0.r_2.c(0.8F, ((S.F0_2) composer.k(colorsLocal)).q), 0L, null, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 65530);
               // Each featureItem receives a title, a body, the composer and flag 54. These
               // strings are not passed through UiStrings.translate at this call, unlike the
               // heading and the note, so any translation depends on featureItem.
               SecurityFeatures.featureItem("Post-quantum encryption, built in-house",
                     "Messages are protected by Nimbra's OWN end-to-end encryption - built from scratch, with no third-party cryptography library. It combines proven X3DH key agreement and the Double Ratchet with a post-quantum handshake (PQXDH): classical X25519 combined with ML-KEM-1024 (the FIPS-203 standard). The post-quantum step guards today's conversations against a future quantum computer that records them now to decrypt later. The server only ever relays ciphertext it cannot read.",
                     composer, 54);
               // Nineteen items follow one another with no condition, so all of them render on
               // every emitting pass whatever the settings.
               SecurityFeatures.featureItem("Forward secrecy & self-healing",
                     "Every message has its own key that's discarded after use, so a future compromise can't unlock past messages, and the ratchet re-secures the conversation on every exchange (post-compromise security).",
                     composer, 54);
               SecurityFeatures.featureItem("Identity bound to the key - no server trust",
                     "A contact's ID is the fingerprint of their encryption key, and it's pinned on first contact. If the server ever swaps in a different key, the app stops sending and asks you to verify the safety number - so a compromised or compelled server cannot read your messages.",
                     composer, 54);
               SecurityFeatures.featureItem("Verified sender on first contact",
                     "Before a first message is accepted, the sender's key is checked against their ID, so the server can't impersonate someone or inject a fake identity.",
                     composer, 54);
               SecurityFeatures.featureItem("Encrypted calls, no server in the middle",
                     "Voice, video, group calls and walkie-talkie (push-to-talk) are all end-to-end encrypted (DTLS-SRTP), and each call's key fingerprint is signed by the caller's identity key - the ring, accept and hang-up are signed too. The app refuses the call if a signature doesn't match the expected contact, so the server can route a call but can't silently insert itself to listen in, spoof who's calling, or drop your call.",
                     composer, 54);
               SecurityFeatures.featureItem("Everything behind your app PIN",
                     "Your messages, vault, contacts and even the encryption keys are stored encrypted under a key derived from your app PIN and your phone's hardware security chip. A seized, switched-off or rebooted phone can't be made to reveal anything without your PIN - and the PIN can't be brute-forced off the device.",
                     composer, 54);
               SecurityFeatures.featureItem("Duress password",
                     "A second PIN silently destroys the master key - crypto-erasing every message, file and key - and opens an empty app. No alert, no trace.",
                     composer, 54);
               SecurityFeatures.featureItem("Brute-force protection",
                     "Too many wrong PIN attempts trigger escalating lockouts, and screenshots/recents previews are blocked while the app is locked.",
                     composer, 54);
               SecurityFeatures.featureItem("Verified app updates",
                     "An update is installed only if it's signed with this app's own key and downloaded from the pinned server - a malicious server can't push you a tampered build.",
                     composer, 54);
               SecurityFeatures.featureItem("Authenticated actions",
                     "Burn and other control actions travel inside the encrypted session, so a spoofed or server-injected message can't wipe or disrupt your chats.",
                     composer, 54);
               SecurityFeatures.featureItem("Group invites need your consent",
                     "No one can add you to a group silently - you choose to Join or Decline, and nothing is shared until you accept.",
                     composer, 54);
               SecurityFeatures.featureItem("Private certificate authority",
                     "The app talks to the Nimbra server through Nimbra's OWN private certificate authority - public certificate authorities are removed from the trust base for that connection entirely. So even a compromised or compelled public CA, or an adversary able to obtain an otherwise-\"valid\" certificate for our domain, cannot intercept your traffic. This is the same hardening Signal uses.",
                     composer, 54);
               SecurityFeatures.featureItem("Short server retention",
                     "Messages are stored only as ciphertext, deleted the instant they're delivered, and any undelivered message is auto-purged within hours (12h cap).",
                     composer, 54);
               SecurityFeatures.featureItem("Minimized metadata",
                     "Most identifiers (your ID, device, conversation) are HMAC-hashed on the server, and logs carry only hashed ids - never your IP or message content.",
                     composer, 54);
               SecurityFeatures.featureItem("Disposable identity",
                     "No phone number, no email, no name. Reinstall and your identity is regenerated from a fresh on-device key.",
                     composer, 54);
               SecurityFeatures.featureItem("Disappearing messages & Burn",
                     "Set a self-destruct timer, or Burn an entire conversation from both phones at once.",
                     composer, 54);
               SecurityFeatures.featureItem("View-once photo stories",
                     "A photo story is permanently deleted the moment the recipient closes it.", composer, 54);
               SecurityFeatures.featureItem("Private encrypted vault",
                     "A PIN-locked vault for your files, notes, photos and a calendar - all encrypted on-device under your key and kept separate from your chats. It stays on your phone; nothing in it is uploaded.",
                     composer, 54);
               SecurityFeatures.featureItem("Your data is yours",
                     "Export everything you hold (contacts, messages, notes) to a file anytime, or delete your account and all server-side data in one action.",
                     composer, 54);
               // The closing note is translated as one whole string, so its full text is the
               // lookup value.
               String note = UiStrings.translate("Honest note: to deliver a message the server must know which IDs are talking and route it - so it can see this connection metadata (who-to-whom and timing), even though it can never read your messages or files and logs no IP addresses. Turning on a VPN hides your real IP, and your ID maps to no real-world identity. For the full technical model and its limits, see our security model.");
               J0.y_2 noteStyle = ((S.k4_2) composer.k(typographyLocal)).l;
               long noteColor = m0.r_2.c(0.55F, ((S.F0_2) composer.k(colorsLocal)).q);
               // Unlike the heading, a modifier built by layout.a.m with 4 and mask 13 is passed,
               // the first trailing int becomes 48, and the last becomes 65528.
               S.i4_2.b(note, androidx.compose.foundation.layout.a.m(companion, 0.0F, 4, 0.0F, 0.0F, 13), noteColor, 0L, null,
                     null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65528);
               // One q2.q_2.r call closes this branch, whereas the typing branch closes with four
               // composer.r calls. Each closing sequence belongs with its own opening sequence.
               q2.q_2.r(composer, false, true, false, false);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 8: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               // Neither path emits anything, so this constant is an empty content slot.
               composer.P();
            }
            return kotlin.Unit.INSTANCE;
         }
         case 9: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               // This is the same title pattern as case 6, with only the translated text changed.
               S.i4_2.b(UiStrings.translate("Auto-Lock Timeout"), null, 0L, 0L, null, O0.k.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 10: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               // The burn title and the warning in case 11 use the plain label pattern without
               // O0.k.h.
               S.i4_2.b(UiStrings.translate("Burn everything & uninstall?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 11: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               // The whole warning sentence is the single lookup string given to
               // UiStrings.translate.
               S.i4_2.b(UiStrings.translate("This permanently erases ALL local data - every contact, conversation, message, and your identity keys - then removes the app entirely. You'll get one system prompt to confirm the uninstall. This cannot be undone."),
                     null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 12: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               S.i4_2.b(UiStrings.translate("Update available"), null, 0L, 0L, null, O0.k.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 13: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               // Like case 8, nothing is emitted on either path.
               composer.P();
            }
            return kotlin.Unit.INSTANCE;
         }
         case 14: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               S.i4_2.b(UiStrings.translate("Disappearing messages"), null, 0L, 0L, null, O0.k.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 15: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               // This is the only title that passes O0.k.f instead of O0.k.h. Its other arguments
               // match the other titles.
               S.i4_2.b(UiStrings.translate("Terms & Conditions"), null, 0L, 0L, null, O0.k.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 16: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               // Unlike the icon cases, the second argument is the translated "Back" rather than
               // null, and the trailing ints are 0 and 12.
               S.l1_2.a(T4.I_2.l(), UiStrings.translate("Back"), null, 0L, composer, 0, 12);
            }
            return kotlin.Unit.INSTANCE;
         }
         default: {
            U.o_2 composer = (U.o_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
               composer.P();
            } else {
               // Serves typingIndicator and every unlisted kind. The row modifier comes from
               // layout.a.j with 14 and 11, the spacing is 6 and the alignment is g0.b_2.l.
               g0.p_2 modifier = androidx.compose.foundation.layout.a.j(g0.m_2.a, 14, 11);
               A.g spacing = A.j_2.g(6);
               g0.f_2 alignment = g0.b_2.l;
               composer.U(693286680);
               // The opening sequence mirrors case 7 but starts with key 693286680 and builds its
               // policy from A.j0_2 with spacing and alignment.
               z0.F_2 measurePolicy = A.j0_2.a(spacing, alignment, composer);
               composer.U(-1323940314);
               int compositeKeyHash = composer.P;
               U.e0_2 localMap = composer.n();
               B0.j_2.i.getClass();
               B0.n_2 factory = B0.i_2.b;
               c0.a content = z0.T_2.i(modifier);
               composer.X();
               if (composer.O_2) {
                  composer.m(factory);
               } else {
                  composer.j0();
               }
               U.p_2.S(composer, B0.i_2.f, measurePolicy);
               U.p_2.S(composer, B0.i_2.e, localMap);
               B0.h_2 setKeyHash = B0.i_2.i;
               if (composer.O_2 || !Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                  q2.q_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
               }
               q2.q_2.p(0, content, new U.v0_2(composer), composer, 2058660585);
               // All three dots share one transition labelled "typing". Their delays of 0, 160 and
               // 320 are 160 apart, so within the 500 cycle each dot trails the one before it.
               v.I_2 transition = v.d_2.q("typing", composer, 0);
               // Each alpha goes straight to TypingDot.render with flags 0, and the three calls
               // run in a fixed order on every emitting pass.
               TypingDot.render(typingDotAlpha(transition, 0, composer), composer, 0);
               TypingDot.render(typingDotAlpha(transition, 160, composer), composer, 0);
               TypingDot.render(typingDotAlpha(transition, 320, composer), composer, 0);
               // After the dots the branch closes with r(false), r(true), r(false) and r(false),
               // in that order.
               composer.r(false);
               composer.r(true);
               composer.r(false);
               composer.r(false);
            }
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
