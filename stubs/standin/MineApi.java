// Stand-in for the platform server's endpoints for Me tab (profile, avatar, face, extended fields, tenants, favourites, invites, app version).
// Each seeded user's profile, tenants, custom fields, favourites (courses of the course
// centre; CourseApi's saveHobby changes them), invitees and question-error reports live in memory;
// uploaded files (avatars, face photos, attachments, app packages) are stored and served back by URL.
package standin;

import static standin.PlatformServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import standin.PlatformServer.ApiError;
import standin.PlatformServer.Call;
import standin.PlatformServer.Part;

public final class MineApi implements PlatformServer.Module {

    public static final int BAD_REQUEST = 4000;

    /** A stored upload: its file name, content type and bytes. */
    public static final class StoredFile {
        public final String name;
        public final String type;
        public final byte[] bytes;

        StoredFile(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private PlatformServer server;
    private JsonObject seed;
    /** Profiles by userId (the seed's profile plus what the user changed). */
    private final Map<String, JsonObject> profiles = new ConcurrentHashMap<>();
    /** Uploaded and generated files by id; served at /files/{id}. */
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private final AtomicInteger fileIds = new AtomicInteger();
    private final List<JsonObject> apkVersions = new ArrayList<>();

    /** The MineApi of a running server. */
    public static MineApi of(PlatformServer server) {
        return (MineApi) server.state.get("mine");
    }

    /** The user's profile as the server keeps it (mutable). */
    public JsonObject profile(String userId) {
        return profiles.get(userId);
    }

    /** A stored file by the URL the server handed out, or null. */
    public StoredFile file(String url) {
        if (url == null) return null;
        int at = url.lastIndexOf("/files/");
        return at < 0 ? null : files.get(url.substring(at + "/files/".length()));
    }

    /** Publishes a new app package; apkVersionCheck answers with it from now on. */
    public void publishApk(int versionInt, String apkVersion, int enforceTag, byte[] apk) {
        JsonObject v = new JsonObject();
        v.addProperty("apkType", 0);
        v.addProperty("versionInt", versionInt);
        v.addProperty("apkVersion", apkVersion);
        v.addProperty("enforceTag", enforceTag);
        v.addProperty("apkMd5", "");
        v.addProperty("downUrl", store("app-" + apkVersion + ".apk", "application/vnd.android.package-archive", apk));
        apkVersions.add(v);
    }

    @Override
    public void install(PlatformServer s) {
        server = s;
        seed = s.seed("mine.json");
        s.state.put("mine", this);
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("profiles").entrySet()) {
            JsonObject p = e.getValue().getAsJsonObject().deepCopy();
            for (String key : new String[]{"avatar", "face"}) {
                if (p.has(key) && !p.get(key).getAsString().isEmpty()) {
                    p.addProperty(key, store(e.getKey() + "_" + key + ".png", "image/png", picture(e.getKey() + key)));
                }
            }
            profiles.put(e.getKey(), p);
        }
        for (JsonElement e : seed.getAsJsonArray("apkVersions")) apkVersions.add(e.getAsJsonObject().deepCopy());

        s.route("GET", "/platform/mine/personInfo", true, c -> personInfo(c));
        s.route("GET", "/platform/mine/userPoints", true, c -> TrainingApi.of(server).totals(c.userId()));
        s.raw("GET", "/platform/mine/downloadAvatar", true, (c, ex) -> sendFile(ex, file(string(me(c), "avatar"))));
        s.raw("GET", "/platform/mine/downLoadFace", true, (c, ex) -> sendFile(ex, file(string(me(c), "face"))));
        s.route("POST", "/platform/mine/modifyAvatar", true, c -> {
            Part part = part(c, "faceImg");
            JsonObject p = me(c);
            p.addProperty("historicalHeadPortrait", string(p, "avatar"));
            p.addProperty("avatar", store(part.fileName, part.type, part.bytes));
            p.addProperty("headPortraitAuditStatus", 0);
            return null;
        });
        s.route("POST", "/platform/faceVerificat/registerFace", true, c -> {
            Part part = part(c, "faceImg");
            JsonObject p = me(c);
            p.addProperty("face", store(part.fileName, part.type, part.bytes));
            p.addProperty("faceState", 2);
            return null;
        });
        s.route("POST", "/platform/mine/upload", true, c -> {
            Part part = part(c, "multipartFile");
            String url = store(part.fileName, part.type, part.bytes);
            JsonObject data = new JsonObject();
            data.addProperty("fileUrl", url.substring(s.url().length()));
            data.addProperty("fileAbsoluteUrl", url);
            return data;
        });
        s.route("POST", "/platform/mine/updateAttrRecord", true, c -> {
            JsonObject p = me(c);
            JsonArray changed = new JsonArray();
            JsonElement list = c.json().get("customAttrRecordList");
            if (list == null || !list.isJsonArray()) throw new ApiError(BAD_REQUEST, "参数错误");
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject record = e.getAsJsonObject();
                JsonObject field = field(p, record.get("id").getAsInt());
                if (field == null) throw new ApiError(BAD_REQUEST, "字段不存在");
                String value = record.has("value") && !record.get("value").isJsonNull() ? record.get("value").getAsString() : "";
                if (field.get("required").getAsInt() == 1 && value.isEmpty()) {
                    throw new ApiError(BAD_REQUEST, field.get("name").getAsString() + "不能为空");
                }
                field.addProperty("value", value);
                changed.add(field);
            }
            return changed;
        });
        s.route("POST", "/platform/mine/email", true, c -> {
            me(c).addProperty("email", String.valueOf(c.param("email")));
            return null;
        });
        s.route("POST", "/platform/sso/password", true, c -> {
            AccountApi accounts = AccountApi.of(s);
            JsonObject account = c.account();
            if (!accounts.decrypt(String.valueOf(c.param("oldPassword"))).equals(account.get("password").getAsString())) {
                throw new ApiError(AccountApi.WRONG_PASSWORD, "原密码错误");
            }
            String newPassword = accounts.decrypt(String.valueOf(c.param("newPassword")));
            if (newPassword.isEmpty()) throw new ApiError(BAD_REQUEST, "新密码不能为空");
            account.addProperty("password", newPassword);
            account.addProperty("usingInitialPassword", false);
            return null;
        });
        s.route("POST", "/platform/tenant/changeTenant", true, c -> {
            JsonObject p = me(c);
            String tenant = String.valueOf(c.param("choseUserUUId"));
            boolean mine = false;
            for (JsonElement t : p.getAsJsonArray("tenants")) mine |= t.getAsString().equals(tenant);
            if (!mine) throw new ApiError(BAD_REQUEST, "无权切换到该机构");
            p.addProperty("defaultTenant", tenant);
            return null;
        });
        s.route("GET", "/platform/course/recommend/favorites", true, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : me(c).getAsJsonArray("favorites")) {
                JsonObject course = CourseApi.of(server).item(id.getAsString());
                if (course != null) list.add(course);
            }
            return new PlatformServer.Page(list, c.intParam("pageNo", 1), c.intParam("pageSize", 10));
        });
        s.route("GET", "/platform/invitation/getInvitationInfo", true, c -> {
            JsonObject p = me(c);
            JsonObject data = new JsonObject();
            data.addProperty("invitationCode", string(p, "invitationCode"));
            data.addProperty("invitedUserNum", String.valueOf(p.getAsJsonArray("invitees").size()));
            return data;
        });
        s.route("GET", "/platform/invitation/listInviteeUsers", true, c -> {
            List<JsonElement> list = new ArrayList<>();
            me(c).getAsJsonArray("invitees").forEach(list::add);
            return new PlatformServer.Page(list, c);
        });
        s.route("GET", "/platform/terribleQuestion/applyList", true, c -> {
            List<JsonElement> list = new ArrayList<>();
            if (me(c).has("errorRecords")) me(c).getAsJsonArray("errorRecords").forEach(list::add);
            return new PlatformServer.Page(list, c);
        });
        s.route("POST", "/platform/apkVersion/apkVersionCheck", true, c -> {
            int type = c.intParam("apkType", 0);
            JsonObject latest = null;
            for (JsonObject v : apkVersions) {
                if (v.get("apkType").getAsInt() == type
                        && (latest == null || v.get("versionInt").getAsInt() > latest.get("versionInt").getAsInt())) {
                    latest = v;
                }
            }
            return latest;
        });
    }

    private JsonObject me(Call c) {
        JsonObject p = profiles.get(c.userId());
        if (p == null) throw new ApiError(PlatformServer.ACCOUNT_MISSING, "账号不存在");
        return p;
    }

    private Object personInfo(Call c) {
        JsonObject p = me(c);
        JsonObject data = new JsonObject();
        for (String key : new String[]{"fullName", "employeeId", "email", "belongDepartment", "belongDepartmentId",
                "inOrganization", "inOrganizationId", "inPositionName", "managerName", "sequences", "faceState",
                "headPortraitAuditStatus", "avatar", "historicalHeadPortrait"}) {
            if (p.has(key)) data.add(key, p.get(key));
        }
        data.addProperty("phoneNum", c.account().get("phone").getAsString());
        JsonArray tenants = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("tenants")) {
            for (JsonElement t : seed.getAsJsonArray("tenants")) {
                if (t.getAsJsonObject().get("tenantUUId").getAsString().equals(id.getAsString())) {
                    JsonObject tenant = t.getAsJsonObject().deepCopy();
                    tenant.addProperty("isDefault", id.getAsString().equals(string(p, "defaultTenant")) ? 1 : 0);
                    tenants.add(tenant);
                }
            }
        }
        data.add("tenantList", tenants);
        JsonArray custom = new JsonArray();
        if (p.has("customAttributes")) {
            for (JsonElement e : p.getAsJsonArray("customAttributes")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.addProperty("xmlType", 1);
                custom.add(f);
            }
        }
        data.add("customAttributes", custom);
        JsonArray attachments = new JsonArray();
        if (p.has("attachments")) {
            for (JsonElement e : p.getAsJsonArray("attachments")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                String value = string(f, "value");
                if (value.startsWith("/")) f.addProperty("value", server.url() + value);
                f.addProperty("xmlType", 2);
                attachments.add(f);
            }
        }
        data.add("attachments", attachments);
        return data;
    }

    private static JsonObject field(JsonObject profile, int id) {
        for (String list : new String[]{"customAttributes", "attachments"}) {
            if (!profile.has(list)) continue;
            for (JsonElement e : profile.getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Keeps the bytes and returns the absolute URL they are served at. */
    private String store(String name, String type, byte[] bytes) {
        String id = fileIds.incrementAndGet() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(id, new StoredFile(name, type, bytes));
        server.raw("GET", "/files/" + id, false, (c, ex) -> PlatformServer.send(ex, 200, type, bytes));
        return server.url() + "/files/" + id;
    }

    /** A file download: the bytes with header File-Name, or an error envelope without it. */
    private void sendFile(com.sun.net.httpserver.HttpExchange ex, StoredFile f) throws java.io.IOException {
        if (f == null) {
            PlatformServer.send(ex, 200, "application/json",
                    "{\"code\":4004,\"message\":\"文件不存在\",\"data\":null,\"count\":0}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("File-Name", f.name.replaceAll("[^\\x20-\\x7e]", "_"));
        PlatformServer.send(ex, 200, f.type, f.bytes);
    }

    /** The named part of the call's multipart body, which must hold a file. */
    private static Part part(Call c, String name) {
        Part p = c.parts().get(name);
        if (p == null) throw new ApiError(BAD_REQUEST, "请选择文件");
        if (p.bytes.length == 0) throw new ApiError(BAD_REQUEST, "文件为空");
        return p.fileName != null ? p : new Part(p.name, "", p.type, p.bytes);
    }

    /** A small PNG of one colour taken from the seed text (stands in for a person's photo). */
    private static byte[] picture(String seedText) {
        try {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x1AAD6B ^ seedText.hashCode() & 0xffffff));
            g.fillRect(0, 0, 64, 64);
            g.setColor(Color.WHITE);
            g.fillOval(16, 10, 32, 32);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
