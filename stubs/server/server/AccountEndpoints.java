package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the maker's API server (the real one can't be had). Login codes, phone
 * login, profile updates, the user tab's counts and 积分商城 link (AppApi), and the library's
 * AccountApi: code senders, register and password reset, password and third-party logins (a
 * "binds" row ties an openid of a Type to a user), the user's info, profile and head picture.
 * Users answered as RegisterUser never carry their PassWord.
 *
 * A code is six random digits, kept in the in-memory table "codes" for ten minutes and printed to
 * the server's log in place of an SMS; logging in uses it up. The app sends the phone either as it
 * is or signed as "PHONE-TIME-MD5"; the phone is the part before the first dash.
 */
final class AccountEndpoints {

    private static final long CODE_LIFE_MS = 10 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Profile fields RegisterUserUpdateInfo2 stores, sent under the same names. */
    private static final String[] PROFILE_FIELDS = {"UserNickName", "UserPhone", "UserEmail", "UserAddress",
            "UserZipPost", "DeptName", "UserRealName", "IDNum"};

    private AccountEndpoints() {
    }

    static void register(final BackendServer server) {
        final Data data = server.data();

        // GetPhoneRegisterAsynCall: not decoded; the app scans the whole answer text: "Success"
        // means the code was sent, and IsRegister "1" means the phone is already registered (the
        // invite code row is then hidden).
        server.on("interface/PhoneRegisterAPI.ashx", "NewGetPhoneRegister", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                String phone = phoneOf(r.get("Phone"));
                if (sendCode(data, phone) == null) {
                    return registerInfo(error("手机号码格式不正确"));
                }
                Map<String, Object> info = success();
                info.put("Phone", phone);
                info.put("IsRegister", data.find("users", "UserPhone", phone) == null ? "0" : "1");
                return registerInfo(info);
            }
        });

        // RegisterUserLoginByCodeAsynCall: RegisterUser[0] with a UserGUID is the account, then
        // decoded whole and bound to AccountModel; without one, its Base64 ErrorMessage is the
        // error the login screen shows. A right code logs in the phone's user, or registers a new
        // one (keeping InviteCode).
        server.onBase64("interface/PhoneRegisterAPI.ashx", "RegisterUserLoginByCode", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                String phone = phoneOf(r.get("Phone"));
                String problem = useCode(data, phone, r.get("Code"));
                if (problem != null) {
                    return registerUser(errorOnly(problem));
                }
                Map<String, Object> user = data.find("users", "UserPhone", phone);
                if (user == null) {
                    user = newUser(data, phone, "株洲网友" + phone.substring(phone.length() - 4), "");
                    user.put("InviteCode", r.get("InviteCode"));
                }
                return registerUser(user);
            }
        });

        // OneKeyLoginAsynCall: same answer shape as RegisterUserLoginByCode. The token would be
        // traded with the carrier for the phone number; there is no carrier here, so every token
        // gets the ErrorMessage.
        server.onBase64("Interface/RegisterUserLoginAPI.ashx", "RegisterUserFlashLoginFunction", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                return registerUser(errorOnly("一键登录不可用，请使用验证码登录"));
            }
        });

        // RegisterUserUpdateInfo2 (AppApi) / RegisterUserUpdateInfo (AccountApi): form POST of
        // UserGUID and the profile fields; RegisterInfo[0] State "Success" or a Base64
        // ErrorMessage. A new UserPhone must be free and, for the AppApi one, needs its code.
        for (final String action : new String[]{"RegisterUserUpdateInfo2", "RegisterUserUpdateInfo"}) {
            server.on("Interface/RegisterUserupdateAPI.ashx", action, new BackendServer.Endpoint() {
                @Override
                public Object answer(BackendServer.Request r) {
                    return updateProfile(data, r, action.endsWith("2"));
                }
            });
        }

        // UpdateUserIconAsynCall: RegisterUser as in RegisterUserLoginByCode: the user, whose
        // UserIcon is now the URL of the uploaded file FileName.
        server.onBase64("Interface/RegisterUserupdateAPI.ashx", "UpdateUserIcon", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) throws Exception {
                Map<String, Object> user = data.find("users", "UserGUID", r.get("UserGUID"));
                if (user == null || !server.hasUpload(r.get("FileName"))) {
                    return registerUser(errorOnly(user == null ? "用户不存在" : "图片未上传"));
                }
                user.put("UserIcon", BackendServer.fileUrls(r.get("FileName")));
                return registerUser(user);
            }
        });

        // GetUserInfoAsynCall: RegisterUser as in RegisterUserLoginByCode, the user UserGUID.
        server.onBase64("Interface/RegisterUserLoginAPI.ashx", "GetUserInfo", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                Map<String, Object> user = data.find("users", "UserGUID", r.get("UserGUID"));
                return registerUser(user == null ? errorOnly("用户不存在") : user);
            }
        });

        // RegisterUserLoginFunctionAsynCall: RegisterUser as above; UserName is the phone (or
        // user name) and PassWord must be the user's.
        server.onBase64("Interface/RegisterUserLoginAPI.ashx", "RegisterUserLoginFunction", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                Map<String, Object> user = data.find("users", "UserPhone", r.get("UserName"));
                if (user == null) {
                    user = data.find("users", "UserName", r.get("UserName"));
                }
                boolean right = user != null && !r.get("PassWord").isEmpty() && r.get("PassWord").equals(Data.str(user, "PassWord"));
                return registerUser(right ? user : errorOnly("用户名或密码错误"));
            }
        });

        // TripartiteLoginAsynCall: RegisterUser as above: the user bound to openid of Type, or a
        // new user with the given UserNickName and UserIcon, bound to it now.
        server.onBase64("Interface/RegisterUserLoginAPI.ashx", "TripartiteLogin", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                if (r.get("openid").isEmpty()) {
                    return registerUser(errorOnly("授权失败，请重试"));
                }
                Map<String, Object> bind = data.find("binds", "openid", r.get("openid"), "Type", r.get("Type"));
                if (bind != null) {
                    return registerUser(data.find("users", "UserGUID", Data.str(bind, "UserGUID")));
                }
                Map<String, Object> user = newUser(data, "", r.get("UserNickName"), r.get("UserIcon"));
                data.insert("binds", Data.row("openid", r.get("openid"), "Type", r.get("Type"), "UserGUID", user.get("UserGUID")));
                return registerUser(user);
            }
        });

        // PhoneRegisterAsynCall / PhoneRegisterWdAsynCall: RegisterInfo[0] State "Success" or a
        // Base64 ErrorMessage. With the right code, a new user with PassWord for an unregistered
        // phone, or (Wd) a registered phone's new PassWord.
        for (final String action : new String[]{"PhoneRegister", "PhoneRegisterWd"}) {
            server.on("interface/PhoneRegisterAPI.ashx", action, new BackendServer.Endpoint() {
                @Override
                public Object answer(BackendServer.Request r) {
                    String phone = phoneOf(r.get("Phone"));
                    boolean reset = action.endsWith("Wd");
                    Map<String, Object> user = data.find("users", "UserPhone", phone);
                    String problem = reset == (user == null) ? (reset ? "该手机号未注册" : "该手机号已注册")
                            : r.get("PassWord").isEmpty() ? "请输入密码" : useCode(data, phone, r.get("Code"));
                    if (problem != null) {
                        return registerInfo(error(problem));
                    }
                    if (!reset) {
                        user = newUser(data, phone, "株洲网友" + phone.substring(phone.length() - 4), "");
                    }
                    user.put("PassWord", r.get("PassWord"));
                    return registerInfo(success());
                }
            });
        }

        // GetVisitorLoginUrlAsynCall: decoded; the user tab opens "url" as 积分商城. It points at
        // this server's /duiba/mall page for the user (uid not_login for an unknown one).
        server.onBase64("interface/DuibaAPI.ashx", "GetVisitorLoginUrl", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                Map<String, Object> user = data.find("users", "UserGUID", r.get("UserGUID"));
                String uid = user == null ? "not_login" : Data.str(user, "UserGUID");
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("url", BackendServer.BASE + "duiba/mall?uid=" + uid);
                return answer;
            }
        });

        // GetPersonalCenterCountAsynCall: decoded, bound whole to SomeUserCountModel: the user's
        // reports (RevelationCount), collects (UserCollectCount) and videos (VideoCount), and the
        // push messages (PushCount). Unknown user: only an ErrorMessage, so the tab shows zeros.
        server.onBase64("interface/DuibaAPI.ashx", "GetPersonalCenterCount", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                String guid = r.get("UserGUID");
                Map<String, Object> answer = new LinkedHashMap<>();
                if (data.find("users", "UserGUID", guid) == null) {
                    answer.put("ErrorMessage", "用户不存在");
                    return answer;
                }
                answer.put("RevelationCount", String.valueOf(data.where("revelations", "UserGUID", guid).size()));
                answer.put("PushCount", String.valueOf(data.table("pushes").size()));
                answer.put("UserCollectCount", String.valueOf(data.where("collects", "UserGUID", guid).size()));
                answer.put("VideoCount", String.valueOf(data.where("videos", "UserGUID", guid).size()));
                return answer;
            }
        });

        // AccountApi code senders (NewPhoneRegisterAd, PhoneRegisterAd (two calls), NewPhoneRegisterWdAd,
        // PhoneRegisterWdAd): not decoded; RegisterInfo[0] (or the whole text) holding "Success"
        // means sent, and the call's result is the Base64 "Code" (PhoneRegisterAdVerificationAsynCall:
        // "Verification"), which carries the code sent; otherwise RegisterInfo[0].ErrorMessage,
        // Base64, is the error. The password-reset (Wd) senders serve registered phones only.
        for (final String action : new String[]{"NewPhoneRegisterAd", "PhoneRegisterAd", "NewPhoneRegisterWdAd", "PhoneRegisterWdAd"}) {
            server.on("interface/PhoneRegisterAPI.ashx", action, new BackendServer.Endpoint() {
                @Override
                public Object answer(BackendServer.Request r) {
                    String phone = phoneOf(r.get("Phone"));
                    if (action.endsWith("WdAd") && data.find("users", "UserPhone", phone) == null) {
                        return registerInfo(error("该手机号未注册"));
                    }
                    return sent(sendCode(data, phone));
                }
            });
        }

        // SendRealNameCodeAsynCall (Phone, UserID, StID): as above, for a known user only.
        server.on("interface/PhoneRegisterAPI.ashx", "SendRealNameCode", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                if (data.find("users", "UserGUID", r.get("UserID")) == null) {
                    return registerInfo(error("用户不存在"));
                }
                return sent(sendCode(data, phoneOf(r.get("Phone"))));
            }
        });

        // MobileBindingAcquisitionVerificationCodAsynCall (Phone, openid, StID): the app takes
        // RegisterInfo[0] whole; same answer as the senders above.
        server.on("interface/PhoneRegisterAPI.ashx", "MobileBindingAcquisitionVerificationCod", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                return sent(sendCode(data, phoneOf(r.get("Phone"))));
            }
        });
    }

    /** Stores the profile fields sent; a new UserPhone must be free and, when needCode, checked. */
    private static Map<String, Object> updateProfile(Data data, BackendServer.Request r, boolean needCode) {
        Map<String, Object> user = data.find("users", "UserGUID", r.get("UserGUID"));
        if (user == null) {
            return registerInfo(error("用户不存在"));
        }
        String phone = r.get("UserPhone");
        if (!phone.isEmpty() && !phone.equals(Data.str(user, "UserPhone"))) {
            Map<String, Object> owner = data.find("users", "UserPhone", phone);
            if (owner != null) {
                return registerInfo(error("该手机号已被其他用户使用"));
            }
            String problem = needCode ? useCode(data, phone, r.get("Code")) : null;
            if (problem != null) {
                return registerInfo(error(problem));
            }
        }
        for (String field : PROFILE_FIELDS) {
            if (r.params.get(field) != null) {
                user.put(field, r.params.get(field));
            }
        }
        return registerInfo(success());
    }

    /** The phone number of a plain or signed ("PHONE-TIME-MD5") Phone parameter. */
    private static String phoneOf(String param) {
        int dash = param.indexOf('-');
        return (dash < 0 ? param : param.substring(0, dash)).trim();
    }

    /**
     * Stores a new code for phone (replacing any earlier one), prints it, and returns it; null
     * when phone is not an 11-digit mobile number.
     */
    private static String sendCode(Data data, String phone) {
        if (!phone.matches("1\\d{10}")) {
            return null;
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        data.table("codes").removeAll(data.where("codes", "Phone", phone));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("Phone", phone);
        row.put("Code", code);
        row.put("SentAt", String.valueOf(System.currentTimeMillis()));
        data.insert("codes", row);
        BackendServer.log("login code for " + phone + ": " + code);
        return code;
    }

    /**
     * Uses up phone's code when it matches and is still fresh; otherwise says what is wrong.
     */
    private static String useCode(Data data, String phone, String code) {
        Map<String, Object> row = data.find("codes", "Phone", phone);
        if (row == null) {
            return "请先获取验证码";
        }
        if (System.currentTimeMillis() - Long.parseLong(Data.str(row, "SentAt")) > CODE_LIFE_MS) {
            data.table("codes").remove(row);
            return "验证码已过期，请重新获取";
        }
        if (!Data.str(row, "Code").equals(code.trim())) {
            return "验证码错误";
        }
        data.table("codes").remove(row);
        return null;
    }

    static String lastCode(Data data, String phone) {
        Map<String, Object> row = data.find("codes", "Phone", phone);
        return row == null ? null : Data.str(row, "Code");
    }

    private static Map<String, Object> sent(String code) {
        if (code == null) {
            return registerInfo(error("手机号码格式不正确"));
        }
        Map<String, Object> info = success();
        info.put("Code", BackendServer.b64(code));
        info.put("Verification", BackendServer.b64(code));
        return registerInfo(info);
    }

    private static Map<String, Object> success() {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("State", "Success");
        return info;
    }

    /** A RegisterInfo entry: State "Error" and the Base64 ErrorMessage. */
    private static Map<String, Object> error(String message) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("State", "Error");
        info.put("ErrorMessage", BackendServer.b64(message));
        return info;
    }

    /** A RegisterUser entry for a Base64 route, which encodes the message itself. */
    private static Map<String, Object> errorOnly(String message) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("ErrorMessage", message);
        return info;
    }

    private static Map<String, Object> registerInfo(Map<String, Object> info) {
        return wrap("RegisterInfo", info);
    }

    /** A RegisterUser answer: a copy of the user without PassWord, or an error entry. */
    private static Map<String, Object> registerUser(Map<String, Object> user) {
        Map<String, Object> copy = new LinkedHashMap<>(user);
        copy.remove("PassWord");
        return wrap("RegisterUser", copy);
    }

    /** Registers a new user (phone may be empty) with the given nickname and icon. */
    private static Map<String, Object> newUser(Data data, String phone, String nickName, String icon) {
        String guid = UUID.randomUUID().toString();
        Map<String, Object> user = data.insert("users", Data.row("UserGUID", guid, "UserName", phone.isEmpty() ? guid.substring(0, 8) : phone,
                "UserNickName", nickName, "UserPhone", phone, "UserIcon", icon.isEmpty() ? BackendServer.BASE + "img/user-" + guid + ".png" : icon,
                "UserScore", "0", "FocusedNum", "0", "FansNum", "0", "IsEvent", "False", "LiveUrl", ""));
        BackendServer.log("registered user " + guid + " for " + (phone.isEmpty() ? nickName : phone));
        return user;
    }

    private static Map<String, Object> wrap(String name, Map<String, Object> entry) {
        List<Object> list = new ArrayList<>();
        list.add(entry);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(name, list);
        return answer;
    }

    /**
     * The page behind GetVisitorLoginUrl's url: the user's name and score.
     */
    static String mallPage(Data data, BackendServer.Request r) {
        Map<String, Object> user = data.find("users", "UserGUID", r.get("uid"));
        String who = user == null ? "游客" : Data.str(user, "UserNickName") + "，积分 " + Data.num(user, "UserScore");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>积分商城</title></head>"
                + "<body><h1>积分商城</h1><p>" + who.replace("<", "&lt;") + "</p></body></html>";
    }
}
