// Stand-in for the platform/SSO server's account endpoints: logins (v1 and v2) against the seeded
// accounts, image captchas after repeated failures, tickets and platform tokens, SMS codes it
// issues itself, passwords, phones, devices, logout and each organisation's app module config.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import standin.PlatformServer.ApiError;
import standin.PlatformServer.Call;

/**
 * Keeps all account state in memory for as long as the server runs: the seeded accounts are copied
 * once in install, and the maps below hold what logins and SMS steps leave behind.
 */
public final class AccountApi implements PlatformServer.Module {

    public static final int WRONG_LOGIN = 2001;
    public static final int WRONG_CAPTCHA = 2002;
    public static final int WRONG_CODE = 3001;
    public static final int TOKEN_EXPIRED = 3004;
    public static final int WRONG_PASSWORD = 3009;
    public static final int BAD_REQUEST = 4000;

    private PlatformServer server;
    private JsonObject seed;
    private final List<JsonObject> accounts = new ArrayList<>();
    /**
     * Consecutive failed logins per login key (see login); an entry is cleared when a login with
     * that key succeeds.
     */
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    /**
     * Captcha text by captcha id; login removes the entry for any id it is sent, whether the
     * answer is right or wrong.
     */
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private volatile String lastCaptcha;
    /** Codes sent by SMS, by phone number (what the phone's owner would read). */
    private final Map<String, String> sms = new ConcurrentHashMap<>();
    /**
     * Tickets from /sso/auth/authorize, each mapped to the user id it was issued for.
     */
    private final Map<String, String> tickets = new ConcurrentHashMap<>();
    /**
     * Maps a token to the live account object, so edits made through a verifyToken change that
     * account; several tokens may point at one account.
     */
    private final Map<String, JsonObject> verifyTokens = new ConcurrentHashMap<>();
    /** Registered push devices, by account id. */
    private final Map<String, List<String>> devices = new ConcurrentHashMap<>();

    /** The AccountApi of a running server. */
    public static AccountApi of(PlatformServer server) {
        // Finds the instance that install put under "accounts" in the server's state.
        return (AccountApi) server.state.get("accounts");
    }

    /** The last SMS code sent to the phone, or null. */
    public String smsTo(String phone) {
        return sms.get(phone);
    }

    /** The text of the captcha image issued last (what the user reads off it), or null. */
    public String lastCaptcha() {
        return lastCaptcha;
    }

    public JsonObject account(String account) {
        // Linear search on the account field; the first match is returned.
        for (JsonObject a : accounts) if (a.get("account").getAsString().equals(account)) return a;
        return null;
    }

    public List<String> devices(String userId) {
        // With no entry, a fresh list is returned without being stored, so removing from it
        // changes nothing.
        return devices.getOrDefault(userId, new ArrayList<>());
    }

    @Override
    public void install(PlatformServer s) {
        server = s;
        seed = s.seed("accounts.json");
        // Deep copies leave the seed unchanged while passwords and phones are edited here; the
        // seed is still read for captchaAfterFailures, passwordKey and appModules.
        for (JsonElement e : seed.getAsJsonArray("accounts")) accounts.add(e.getAsJsonObject().deepCopy());
        s.state.put("accounts", this);

        s.route("POST", "/sso/auth/login", false, c -> login(c, false));
        s.route("POST", "/sso/auth/login/v2", false, c -> login(c, true));
        s.raw("GET", "/sso/auth/captcha", false, (c, ex) -> {
            // The id goes back in a header and the image shows only the digits, so a login must
            // send both. nextInt(10000) is padded to four digits, e.g. 42 gives "0042".
            String id = s.newToken();
            String text = String.format("%04d", s.random.nextInt(10000));
            captchas.put(id, text);
            lastCaptcha = text;
            ex.getResponseHeaders().set("captcha-id", id);
            PlatformServer.send(ex, 200, "image/png", digits(text));
        });
        s.route("GET", "/sso/auth/authorize", true, c -> {
            // Tickets are issued only from an ordinary session, not from a platform one.
            if (c.session.platform) throw new ApiError(PlatformServer.TOKEN_INVALID, "令牌无效");
            String ticket = s.newToken();
            tickets.put(ticket, c.userId());
            return ticket;
        });
        s.route("GET", "/platform/sso/auth", true, c -> {
            // remove makes each ticket single use, and it must come back from the same user it was
            // issued to.
            String userId = tickets.remove(String.valueOf(c.param("ticket")));
            if (userId == null || !userId.equals(c.userId())) {
                throw new ApiError(PlatformServer.TOKEN_INVALID, "票据无效");
            }
            return s.openSession(c.account(), true);
        });

        // Codes for login and password reset need a phone that belongs to an account; a code for a
        // new phone number does not.
        s.route("POST", "/platform/mine/phoneCaptchaCode", false, c -> sendSms(c.param("phoneNum"), true));
        s.route("POST", "/platform/mine/updatePassCaptchaCode", false, c -> sendSms(c.param("phoneNum"), true));
        s.route("POST", "/platform/mine/updatePhoneCaptchaCode", true, c -> sendSms(c.param("phoneNum"), false));
        s.route("POST", "/sso/user/send/bindPhoneCaptchaCode", false, c -> {
            // A bind code is sent only to the holder of a verifyToken issued at login.
            verified(c);
            return sendSms(c.param("phoneNum"), false);
        });
        s.route("POST", "/platform/sso/checkPhoneNum", false, c -> {
            JsonObject a = verified(c);
            String phone = c.param("phoneNum");
            checkSms(phone, c.param("captchaCode"));
            a.addProperty("phone", phone);
            a.addProperty("usingInitialPhone", false);
            return null;
        });
        s.route("POST", "/platform/sso/password/v2", false, c -> {
            // After a v1 login (LoginNewActivity) the account is already signed in and its token
            // stands in for the verifyToken.
            PlatformServer.Session signedIn = c.header("user-token") == null ? null : s.sessions.get(c.header("user-token"));
            // A session found under the token with endCode 0 is used directly; in any other case
            // the verifyToken must be valid.
            JsonObject a = signedIn != null && signedIn.endCode == 0 ? signedIn.account : verified(c);
            a.addProperty("password", decrypt(c.param("newPassword")));
            a.addProperty("usingInitialPassword", false);
            a.addProperty("registrationStatus", 2);
            // Drops every verifyToken of this account (compared by identity), so none of them can
            // be used again after the password is set.
            verifyTokens.values().removeIf(x -> x == a);
            return null;
        });
        s.route("POST", "/platform/mine/forgetPassword", false, c -> {
            String phone = c.param("phoneNum");
            // The code is checked before the lookup, so a wrong code fails with WRONG_CODE even
            // for an unregistered phone.
            checkSms(phone, c.param("captchaCode"));
            JsonObject a = byPhone(phone);
            a.addProperty("password", decrypt(c.param("newPassword")));
            return null;
        });
        s.route("POST", "/platform/sso/checkPassword", true, c -> {
            if (!decrypt(c.param("password")).equals(c.account().get("password").getAsString())) {
                throw new ApiError(WRONG_PASSWORD, "密码错误");
            }
            return null;
        });
        s.route("POST", "/platform/mine/phoneNum", true, c -> {
            String phone = c.param("phoneNum");
            // The SMS code is checked only when one is sent.
            if (c.param("captchaCode") != null) checkSms(phone, c.param("captchaCode"));
            c.account().addProperty("phone", phone);
            c.account().addProperty("usingInitialPhone", false);
            return null;
        });
        s.route("POST", "/platform/sso/logout", true, c -> {
            // Ends every session of the account, not only the caller's.
            s.sessions.values().removeIf(x -> x.account == c.account());
            return null;
        });
        s.route("POST", "/platform/mine/saveUserDevice", true, c -> {
            List<String> list = devices.computeIfAbsent(c.userId(), k -> new ArrayList<>());
            // A device id is stored once, however often it is saved.
            if (!list.contains(c.param("deviceId"))) list.add(c.param("deviceId"));
            return null;
        });
        s.route("POST", "/platform/mine/disableUserDevice", true, c -> {
            devices(c.userId()).remove(c.param("deviceId"));
            return null;
        });
        s.route("GET", "/platform/homepage/listAppModule", true, c -> {
            // Modules are looked up by the caller's orgCode; an organisation missing from the seed
            // gets an empty array.
            JsonElement modules = seed.getAsJsonObject("appModules").get(c.account().get("orgCode").getAsString());
            return modules == null ? new JsonArray() : modules;
        });
    }

    private Object login(Call c, boolean v2) {
        // loginType 1 is a password login by account name and org (v2) or by work number (v1); any
        // other type matches by phone, and only type 2 checks an SMS code instead of the password.
        int type = c.intParam("loginType", 1);
        String username = String.valueOf(c.param("username"));
        // Failures are counted per key; v2 prefixes the org code, e.g. "A1/alice", so the same
        // name in two organisations is counted separately.
        String key = (v2 ? c.param("orgCode") + "/" : "") + username;
        int failed = failures.getOrDefault(key, 0);
        JsonObject denied = new JsonObject();
        // requiredCaptcha tells the client whether its next try needs a captcha. With
        // captchaAfterFailures at 3, the first two failures (failed 0 and 1) report false and the
        // third (failed 2) reports true; from then on failed is 3 and every attempt must carry a
        // captcha.
        denied.addProperty("requiredCaptcha", failed + 1 >= seed.get("captchaAfterFailures").getAsInt());
        if (failed >= seed.get("captchaAfterFailures").getAsInt()) {
            // Comparison ignores case, and a missing captchaId fails like a wrong answer.
            String expected = c.param("captchaId") == null ? null : captchas.remove(c.param("captchaId"));
            if (expected == null || !expected.equalsIgnoreCase(String.valueOf(c.param("captcha")))) {
                denied.addProperty("requiredCaptcha", true);
                throw new ApiError(WRONG_CAPTCHA, "请输入正确的图形验证码", denied);
            }
        }
        JsonObject account = null;
        // There is no break, so when several accounts match, the last one is used.
        for (JsonObject a : accounts) {
            boolean match;
            if (type == 1 && v2) {
                match = a.get("account").getAsString().equals(username)
                        && a.get("orgCode").getAsString().equals(c.param("orgCode"));
            } else if (type == 1) {
                match = a.get("workNumber").getAsString().equals(username);
            } else {
                // The empty check keeps an empty username from matching accounts that have no
                // phone.
                match = a.get("phone").getAsString().equals(username) && !username.isEmpty();
            }
            if (match) account = a;
        }
        boolean ok;
        if (account == null) {
            ok = false;
        } else if (type == 2) {
            String code = sms.get(username);
            ok = code != null && code.equals(c.param("phoneCaptcha"));
            // A matching SMS code is consumed, so it logs in only once.
            if (ok) sms.remove(username);
        } else {
            ok = decrypt(String.valueOf(c.param("password"))).equals(account.get("password").getAsString());
        }
        if (!ok) {
            // An unknown account counts as a failure just like a wrong password; a wrong captcha
            // throws above without adding to the count.
            failures.put(key, failed + 1);
            throw new ApiError(WRONG_LOGIN, type == 2 ? "验证码错误" : "账号或密码错误", denied);
        }
        // Success resets the count, so later failures start again from zero.
        failures.remove(key);
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", server.openSession(account, false));
        data.addProperty("usingInitialPassword", flag(account, "usingInitialPassword"));
        data.addProperty("usingInitialPhone", flag(account, "usingInitialPhone"));
        data.addProperty("requiredCaptcha", false);
        data.addProperty("registrationStatus", account.get("registrationStatus").getAsInt());
        data.addProperty("isExistPhoneNum", account.get("phone").getAsString().isEmpty() ? 0 : 1);
        // Each login adds a new verifyToken; the older ones for the account stay valid until
        // password/v2 removes them.
        String verifyToken = server.newToken();
        verifyTokens.put(verifyToken, account);
        data.addProperty("verifyToken", verifyToken);
        return data;
    }

    /** The account that a verifyToken (issued at login, for setting a password or phone) stands for. */
    private JsonObject verified(Call c) {
        JsonObject a = verifyTokens.get(String.valueOf(c.param("verifyToken")));
        if (a == null) throw new ApiError(TOKEN_EXPIRED, "凭证已过期，请重新登录");
        return a;
    }

    private Object sendSms(String phone, boolean mustExist) {
        // The phone must be 11 digits starting with 1, e.g. 13800000000.
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(BAD_REQUEST, "手机号格式错误");
        // Called only for the ACCOUNT_MISSING error it throws when no account has this phone.
        if (mustExist) byPhone(phone);
        String code = String.format("%04d", server.random.nextInt(10000));
        // A new code replaces any earlier one for the phone, which then no longer matches.
        sms.put(phone, code);
        return null;
    }

    private void checkSms(String phone, String code) {
        // A wrong code leaves the stored one in place so the user can try again; a right one is
        // consumed.
        if (code == null || !code.equals(sms.get(phone))) throw new ApiError(WRONG_CODE, "验证码错误");
        sms.remove(phone);
    }

    private JsonObject byPhone(String phone) {
        for (JsonObject a : accounts) if (a.get("phone").getAsString().equals(phone)) return a;
        throw new ApiError(PlatformServer.ACCOUNT_MISSING, "该手机号未注册");
    }

    private static boolean flag(JsonObject a, String name) {
        // A property that is absent counts as false.
        return a.has(name) && a.get(name).getAsBoolean();
    }

    /** Reverses CommonUtils.encrypt: AES/ECB/PKCS5 with the seeded key, Base64. "" when it fails. */
    public String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key is the UTF-8 bytes of passwordKey; AES accepts only 16, 24 or 32 bytes, and
            // any other length fails in init and ends in the catch below.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(
                    seed.get("passwordKey").getAsString().getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** A PNG showing the digits as seven-segment figures (no fonts needed). */
    private static byte[] digits(String text) throws Exception {
        int[] segments = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};
        // 24 px per digit plus 8 px of margin, 40 px high: four digits give a 104 by 40 image.
        BufferedImage img = new BufferedImage(24 * text.length() + 8, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x1AAD6B));
        for (int i = 0; i < text.length(); i++) {
            // Each table entry is a bit mask in which bit s set means rects[s] is drawn; text must
            // hold only digits, as the captcha route's always does.
            int bits = segments[text.charAt(i) - '0'];
            int x = 6 + i * 24;
            // The seven bars of the digit cell at x: horizontal bars at y 4, 18 and 33, and
            // vertical bars 13 px tall at the left (x) and right (x + 15) edges, upper and lower.
            int[][] rects = {{x + 3, 4, 12, 3}, {x + 15, 6, 3, 13}, {x + 15, 21, 3, 13},
                    {x + 3, 33, 12, 3}, {x, 21, 3, 13}, {x, 6, 3, 13}, {x + 3, 18, 12, 3}};
            for (int s = 0; s < 7; s++) {
                if ((bits & (1 << s)) != 0) g.fillRect(rects[s][0], rects[s][1], rects[s][2], rects[s][3]);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
