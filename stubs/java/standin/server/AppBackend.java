// Stand-in for the app's backend: its endpoints (api/v2/...) and their data in memory: users, codes, balances and
// statement records, tasks, uploads.
package standin.server;

import static standin.server.StandinServer.API;
import static standin.server.StandinServer.RAW;
import static standin.server.StandinServer.setting;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import javax.crypto.spec.SecretKeySpec;

import standin.server.StandinServer.Call;
import standin.server.StandinServer.Fail;
import standin.server.StandinServer.Reply;

/**
 * Codes are logged and readable at GET admin/code?type=&amp;mobile=.
 */
final class AppBackend {
    static final BigDecimal ZERO = BigDecimal.ZERO.setScale(2);
    static final int NEED_TIMES = 5, VERIFY_AT = 4;
    static final BigDecimal YB_LIMIT = new BigDecimal("100"), BONUS_RATE = new BigDecimal("0.1");
    static final String[] BOOKS = {"coin", "stock", "yb_coin", "yb"};
    /** Statement types of each book (type 0 = all). */
    static final Map<String, Map<String, Object>> TYPES = Map.of(
            "coin", map("1", "任务返还", "2", "转入积分", "3", "积分转出", "4", "兑换任务"),
            "stock", map("2", "余额转入", "3", "转出到余额"),
            "yb_coin", map("5", "推广红利", "6", "兑换"),
            "yb", map("6", "兑换"));
    /** Task catalog: id, name, price, total return, days; "7" is the free task for new users. */
    static final String[][] TASKS = {{"7", "新人任务", "0", "6", "3"}, {"1", "初级任务", "10", "12", "10"}, {"2", "高级任务", "100", "125", "30"}};
    static final Map<String, Integer> ENERGY = Map.of("browse_mall", 5, "ad_video", 10);
    /** Transfer-in fee by energy: at least [i][0] energy pays [i][1] percent. */
    static final int[][] FEES = {{500, 0}, {100, 5}, {0, 10}};
    static final String[] WEB = {"activation", "ad_uCenter", "ant_agreement", "id_card_check", "ybt_receive", "hotel", "mall",
            "address_manage", "ant_privacy", "promotion_activities", "qdwc_download", "customer_service", "recharge",
            "travel_url", "travel_line", "wbt_download", "ybt_exchange", "zt_exchange"};
    static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        String id, mobile, nickname, avatar = "", wx, parent, idName, idNum, payPwd, day = "", captchaDay = "", created = now();
        int auth, energy, todayTimes, takenOut;
        boolean freeTask;
        BigDecimal todayReturn = ZERO, ybTotal = ZERO;
        final Map<String, BigDecimal> balance = new HashMap<>();
        final Map<String, List<Map<String, Object>>> records = new HashMap<>();
        final List<MyTask> tasks = new ArrayList<>();
        final List<String> energyDone = new ArrayList<>();
    }

    static final class MyTask {
        String[] task;
        int days;
        BigDecimal returned = ZERO;
        String created = now();
    }

    static final Map<String, User> users = new HashMap<>(), tokens = new HashMap<>();
    /** Issued codes and pending captchas by "type:mobile", upload tokens, real-person checks, uploaded files. */
    static final Map<String, String> codes = new HashMap<>(), captchas = new HashMap<>(), uploadTokens = new HashMap<>();
    static final Map<String, String[]> rpChecks = new HashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    static int nextId = 10000;

    static synchronized void register() throws IOException {
        if (API.containsKey("api/v2/account/login/")) return;
        API.put("api/v2/account/sendLoginVerifyCode/", c -> sendCode("login", c.p("mobile"), true));
        API.put("api/v2/account/sendSignVerifyCode/", c -> sendCode("sign", c.p("mobile"), false));
        API.put("api/v2/coin/sendVerifyCode/", c -> sendCode("common", me(c).mobile, true));
        API.put("api/v2/account/sendDestroyVerifyCode", c -> sendCode("destroy", me(c).mobile, true));
        API.put("api/v2/account/login/", c -> {
            User u = users.get(c.p("mobile"));
            if (u == null) throw new Fail("该手机号未注册");
            checkCode("login", u.mobile, c.p("code"));
            return signIn(u);
        });
        API.put("api/v2/account/signUp/", c -> {
            String mobile = c.p("mobile"), refer = c.p("refer_mobile");
            if (users.containsKey(mobile)) throw new Fail("该手机号已注册");
            if (!refer.isEmpty() && !users.containsKey(refer)) throw new Fail("推荐人不存在");
            checkCode("sign", mobile, c.p("code"));
            User u = newUser(mobile);
            u.parent = refer.isEmpty() ? null : refer;
            return signIn(u);
        });
        API.put("api/v2/account/oneLogin/", c -> {
            // the carrier's token carries the SIM's number (as the OneLoginAuth stand-in makes it)
            String mobile = new String(Base64.getDecoder().decode(c.p("one_login_token")), StandardCharsets.UTF_8);
            if (c.p("process_id").isEmpty() || c.p("authcode").isEmpty()) throw new Fail("一键登录校验失败");
            User u = users.get(mobile);
            return signIn(u != null ? u : newUser(mobile));
        });
        API.put("api/v2/client/indexInfo", AppBackend::appConfig);
        API.put("api/v2/coin/getType", c -> {
            Map<String, Object> all = new LinkedHashMap<>();
            for (String book : BOOKS) {
                List<Object> list = new ArrayList<>(List.of(map("type", "0", "type_text", "全部", "type_url", "")));
                TYPES.get(book).forEach((k, v) -> list.add(map("type", k, "type_text", v, "type_url", "")));
                all.put(book, list);
            }
            return all;
        });
        API.put("api/v2/account/getInfo", c -> { // the app keeps the user it loads, token included
            Map<String, Object> json = userJson(me(c));
            json.put("jwt_token", c.header("token"));
            return json;
        });
        API.put("api/v2/User/updateWxAccount/", c -> { me(c).wx = required(c, "wx_account"); return null; });
        API.put("api/v2/User/updateNickName/", c -> { me(c).nickname = required(c, "nickname"); return null; });
        API.put("api/v2/User/updateAvatar", c -> { me(c).avatar = required(c, "url"); return null; });
        API.put("api/v2/account/getQNToken", AppBackend::qiniuToken);
        API.put("api/v2/account/havePayPwd", c -> map("havePayPwd", me(c).payPwd == null ? 0 : 1));
        API.put("api/v2/account/updatePayPwd", c -> {
            User u = me(c);
            String pwd = required(c, "pwd");
            if (!pwd.equals(c.p("pwd_again"))) throw new Fail("两次输入的密码不一致");
            checkCode("common", u.mobile, c.p("verify_code"));
            u.payPwd = pwd;
            return null;
        });
        API.put("api/v2/coin/info", c -> {
            User u = me(c);
            BigDecimal wait = ZERO, today = ZERO;
            for (MyTask t : u.tasks) {
                wait = wait.add(remain(t));
                if (!u.day.equals(today()) || u.todayTimes < NEED_TIMES) today = today.add(daily(t));
            }
            return map("coin", bal(u, "coin"), "stock", bal(u, "stock"), "coin_today", today, "coin_task_wait_return", wait,
                    "coin_can_trans", bal(u, "coin"), "ybt_take_out", u.takenOut, "yb_coin", bal(u, "yb_coin"),
                    "yb_limit", YB_LIMIT.toPlainString(), "yb_total", u.ybTotal.toPlainString());
        });
        API.put("api/v2/coin/record", c -> page(c, me(c).records.get("coin")));
        API.put("api/v2/coin/stockRecord", c -> page(c, me(c).records.get("stock")));
        API.put("api/v2/yb/ybRecord", c -> page(c, me(c).records.get("yb_coin")));
        API.put("api/v2/yb/record", c -> page(c, me(c).records.get("yb")));
        API.put("api/v2/coin/transferStock", c -> {
            User u = me(c);
            BigDecimal amount = amount(c, "amount");
            checkPayPwd(u, c.p("pay_pwd"));
            if (c.p("type").equals("10")) {
                int rate = 0;
                for (int[] f : FEES) if (u.energy >= f[0]) { rate = f[1]; break; }
                BigDecimal fee = amount.multiply(BigDecimal.valueOf(rate)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                move(c, u, "coin", amount.negate(), 2, "ybt余额转入仓库", ZERO, null);
                move(c, u, "stock", amount.subtract(fee), 2, "ybt余额转入仓库", fee, null);
            } else if (c.p("type").equals("20")) {
                move(c, u, "stock", amount.negate(), 3, "ybt仓库转出到余额", ZERO, null);
                move(c, u, "coin", amount, 3, "ybt仓库转出到余额", ZERO, null);
            } else {
                throw new Fail("转账类型错误");
            }
            return null;
        });
        API.put("api/v2/yb/exchange", c -> {
            User u = me(c);
            BigDecimal num = amount(c, "num");
            checkPayPwd(u, c.p("password"));
            if (num.compareTo(YB_LIMIT) > 0) throw new Fail("超过兑换上限 " + YB_LIMIT);
            move(c, u, "yb_coin", num.negate(), 6, "yb兑换", ZERO, null);
            move(c, u, "yb", num, 6, "yb兑换", ZERO, null);
            u.takenOut += num.intValue();
            return null;
        });
        API.put("api/v2/account/getRPTokenFinancial", c -> rpCheck(me(c), null, null));
        API.put("api/open/web/bindidCard", c -> {
            if (!c.p("idCard").matches("\\d{17}[\\dXx]")) throw new Fail("身份证号格式错误");
            return rpCheck(me(c), required(c, "name"), c.p("idCard"));
        });
        API.put("api/v2/account/onRPSuccessFinancial", c -> {
            User u = me(c);
            String[] check = rpChecks.remove(c.p("BizId"));
            if (check == null || !check[0].equals(u.id)) throw new Fail("认证记录不存在");
            u.auth = 1;
            if (check[1] != null) {
                u.idName = check[1];
                u.idNum = check[2];
            }
            return null;
        });
        API.put("api/v2/order/check_rp2", c -> map("auth_type", me(c).idNum == null ? 1 : 2));
        API.put("api/v2/task/taskInfo", c -> taskInfo(c, authed(c)));
        API.put("api/v2/task/fetchTask", c -> {
            User u = authed(c);
            String[] task = null;
            for (String[] t : TASKS) if (t[0].equals(c.p("task_id"))) task = t;
            if (task == null) throw new Fail("任务不存在");
            if (task[0].equals("7")) {
                if (u.freeTask) throw new Fail("新人任务已领取");
                u.freeTask = true;
            } else {
                move(c, u, "coin", new BigDecimal(task[2]).negate(), 4, task[1], ZERO, null);
            }
            MyTask t = new MyTask();
            t.task = task;
            u.tasks.add(t);
            return task[0];
        });
        API.put("api/v2/task/codeCheck", c -> {
            captchaGate(authed(c));
            return null;
        });
        API.put("api/v2/captcha/check", c -> {
            String key = c.p("type") + ":" + c.p("mobile");
            if (!c.p("captcha_id").equals(captchas.get(key)) || c.p("lot_number").isEmpty() || c.p("pass_token").isEmpty()
                    || c.p("captcha_output").isEmpty()) {
                throw new Fail("验证失败");
            }
            captchas.remove(key);
            User u = users.get(c.p("mobile"));
            if (u != null) u.captchaDay = today();
            return null;
        });
        API.put("api/v2/task/onAdVideoComplete", AppBackend::adVideoComplete);
        API.put("api/v2/task/mallRandItem", c -> {
            me(c);
            return map("display", c.base + "web/mall?item=" + (1 + RANDOM.nextInt(3)));
        });
        StandinServer.Api energy = c -> {
            User u = me(c);
            Integer add = ENERGY.get(c.p("type"));
            if (add == null) throw new Fail("未知的能量任务");
            String done = c.p("type") + ":" + today();
            if (u.energyDone.contains(done)) throw new Fail("今日已领取");
            u.energyDone.add(done);
            u.energy += add;
            return new Reply(2000, "能量+" + add, null);
        };
        API.put("api/v2/Energy/energyTaskReward", energy);
        API.put("api/v2/energy/energyTaskReward", energy);
        API.put("api/v2/recommend/recommendUrl", c -> c.base + "web/invite?refer=" + me(c).mobile);
        API.put("api/v2/recommend/directChildren", c -> {
            User me = me(c);
            List<Map<String, Object>> fans = new ArrayList<>();
            for (User u : users.values()) {
                if (!me.mobile.equals(u.parent)) continue;
                fans.add(map("avatar", u.avatar, "nickname", u.nickname, "id_card_name", u.idName, "auth_status", u.auth,
                        "mobile", u.mobile, "active_time", u.created));
            }
            fans.sort((a, b) -> ((String) b.get("active_time")).compareTo((String) a.get("active_time")));
            return page(c, fans);
        });
        API.put("api/v2/account/bindInvite", c -> {
            User u = me(c);
            String invite = c.p("inviteMobile");
            if (u.parent != null) throw new Fail("已绑定推荐人");
            if (invite.equals(u.mobile) || !users.containsKey(invite)) throw new Fail("推荐人不存在");
            u.parent = invite;
            return null;
        });
        API.put("api/v2/account/destroyAccount", c -> {
            User u = me(c);
            checkCode("destroy", u.mobile, c.p("code"));
            users.remove(u.mobile);
            tokens.values().removeIf(x -> x == u);
            return new Reply(2000, "账号已注销", null);
        });
        RAW.put("files/", AppBackend::files);
        files.put("task.svga", "SVGA placeholder".getBytes(StandardCharsets.UTF_8)); // the tasks' "got task" animation
        files.put("app.apk", "APK placeholder".getBytes(StandardCharsets.UTF_8)); // the offered update
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB); // the images' plain placeholder
        image.setRGB(0, 0, 0x9fc5e8);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        files.put("placeholder.png", png.toByteArray());
        RAW.put("web/", ex -> StandinServer.send(ex, 200, "text/html; charset=utf-8",
                "<html><body><h1>" + ex.getRequestURI().getPath().substring(5) + "</h1></body></html>"));
        RAW.put("admin/code", ex -> {
            Map<String, String> q = StandinServer.params(ex);
            String code = codes.get(q.get("type") + ":" + q.get("mobile"));
            StandinServer.send(ex, code == null ? 404 : 200, "text/plain", code == null ? "" : code);
        });
    }

    // ---- users, codes, tokens

    static User newUser(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Fail("手机号格式错误");
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.mobile = mobile;
        u.nickname = "用户" + mobile.substring(7);
        for (String book : BOOKS) {
            u.balance.put(book, ZERO);
            u.records.put(book, new ArrayList<>());
        }
        users.put(mobile, u);
        return u;
    }

    static Object signIn(User u) {
        String token = token(32);
        tokens.put(token, u);
        Map<String, Object> json = userJson(u);
        json.put("jwt_token", token);
        return json;
    }

    static Map<String, Object> userJson(User u) {
        return map("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "mobile", u.mobile, "energy", String.valueOf(u.energy),
                "parentMobile", u.parent, "wx_account", u.wx, "id_card_num", u.idNum, "id_card_name", u.idName, "auth", u.auth);
    }

    /** The user of the token header; every call that acts for a user checks it. */
    static User me(Call c) {
        User u = tokens.get(c.header("token"));
        if (u == null) throw new Fail(3000, "登录已失效，请重新登录", null);
        return u;
    }

    static User authed(Call c) {
        User u = me(c);
        if (u.auth != 1) throw new Fail(4010, "请先完成实人认证", null);
        return u;
    }

    static Object sendCode(String type, String mobile, boolean registered) {
        if (!mobile.matches("1\\d{10}")) throw new Fail("手机号格式错误");
        if (users.containsKey(mobile) != registered) throw new Fail(registered ? "该手机号未注册" : "该手机号已注册");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(type + ":" + mobile, code);
        StandinServer.log("sms code " + type + " " + mobile + ": " + code);
        return new Reply(2000, "验证码已发送", null);
    }

    static void checkCode(String type, String mobile, String code) {
        if (code.isEmpty() || !code.equals(codes.get(type + ":" + mobile))) throw new Fail("验证码错误");
        codes.remove(type + ":" + mobile);
    }

    static void checkPayPwd(User u, String pwd) {
        if (u.payPwd == null) throw new Fail("请先设置支付密码");
        if (!u.payPwd.equals(pwd)) throw new Fail("支付密码错误");
    }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return StandinServer.hex(b);
    }

    static String required(Call c, String key) {
        if (c.p(key).isBlank()) throw new Fail("参数 " + key + " 不能为空");
        return c.p(key);
    }

    // ---- money and statements

    static BigDecimal amount(Call c, String key) {
        BigDecimal a = new BigDecimal(c.p(key)).setScale(2, RoundingMode.DOWN);
        if (a.signum() <= 0) throw new Fail("金额必须大于0");
        return a;
    }

    static String bal(User u, String book) {
        return u.balance.get(book).toPlainString();
    }

    /** Moves delta into a book (refused below zero) and writes its statement record, newest first. */
    static void move(Call c, User u, String book, BigDecimal delta, int type, String title, BigDecimal tax, List<Object> log) {
        BigDecimal after = u.balance.get(book).add(delta);
        if (after.signum() < 0) throw new Fail("余额不足");
        u.balance.put(book, after);
        Object text = TYPES.get(book).get(String.valueOf(type));
        u.records.get(book).add(0, map("type", String.valueOf(type), "create_time", now(), "tax", tax.toPlainString(),
                "type_text", text, "tax_text", "手续费", "type_url", placeholder(c), "last_amount", after.toPlainString(), "type_title", title,
                "symbol_amount", (delta.signum() > 0 ? "+" : "") + delta.toPlainString(), "task_log", log == null ? List.of() : log));
    }

    /** list + pageInfo of the records of type (0 = all), page from 1. */
    static Object page(Call c, List<Map<String, Object>> all) {
        String type = c.p("type");
        int page = Math.max(1, Integer.parseInt(c.p("page"))), size = c.p("page_size").isEmpty() ? 24 : Integer.parseInt(c.p("page_size"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : all) if (type.isEmpty() || type.equals("0") || type.equals(r.get("type"))) rows.add(r);
        List<Map<String, Object>> list = rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size));
        return map("list", list, "pageInfo", map("curPage", page, "countPage", (rows.size() + size - 1) / size));
    }

    // ---- tasks

    static BigDecimal daily(MyTask t) {
        return remain(t).min(new BigDecimal(t.task[3]).divide(new BigDecimal(t.task[4]), 2, RoundingMode.DOWN));
    }

    static BigDecimal remain(MyTask t) {
        return new BigDecimal(t.task[3]).setScale(2).subtract(t.returned);
    }

    static void newDay(User u) {
        if (u.day.equals(today())) return;
        u.day = today();
        u.todayTimes = 0;
        u.todayReturn = ZERO;
    }

    /** The Geetest check is due before the VERIFY_AT-th ad of the day, once a day. */
    static void captchaGate(User u) {
        newDay(u);
        if (u.todayTimes + 1 != VERIFY_AT || u.captchaDay.equals(today())) return;
        String id = token(16);
        captchas.put("task:" + u.mobile, id);
        throw new Fail(4050, "请完成安全验证", map("captcha_id", id, "type", "task", "mobile", u.mobile));
    }

    /** One watched ad; the NEED_TIMES-th of the day pays each task its daily return (and the referrer a bonus). */
    static Object adVideoComplete(Call c) {
        User u = authed(c);
        if (u.tasks.isEmpty()) throw new Fail("您还没有兑换奖励");
        newDay(u);
        if (u.todayTimes >= NEED_TIMES) throw new Fail("今日任务已完成");
        captchaGate(u);
        if (++u.todayTimes < NEED_TIMES) return new Reply(2000, "已完成 " + u.todayTimes + "/" + NEED_TIMES, null);
        List<Object> log = new ArrayList<>();
        List<String> names = new ArrayList<>();
        BigDecimal total = ZERO;
        for (MyTask t : new ArrayList<>(u.tasks)) {
            BigDecimal pay = daily(t);
            t.returned = t.returned.add(pay);
            t.days++;
            total = total.add(pay);
            log.add(map("task_name", t.task[1], "amount", pay.toPlainString()));
            names.add(t.task[1]);
            if (remain(t).signum() == 0) u.tasks.remove(t);
        }
        move(c, u, "coin", total, 1, String.join("、", names), ZERO, log);
        u.todayReturn = total;
        User parent = u.parent == null ? null : users.get(u.parent);
        BigDecimal bonus = total.multiply(BONUS_RATE).setScale(2, RoundingMode.DOWN);
        if (parent != null && bonus.signum() > 0) {
            move(c, parent, "yb_coin", bonus, 5, u.nickname + "的任务返还", ZERO, null);
            parent.ybTotal = parent.ybTotal.add(bonus);
        }
        return new Reply(2001, "今日任务已完成，获得 " + total.toPlainString(), null);
    }

    static Object taskInfo(Call c, User u) {
        newDay(u);
        List<Object> all = new ArrayList<>(), mine = new ArrayList<>();
        BigDecimal remain = ZERO;
        for (String[] t : TASKS) {
            int taking = 0;
            for (User x : users.values()) if (x.tasks.stream().anyMatch(m -> m.task == t)) taking++;
            all.add(map("task_id", t[0], "icon_url", "", "task_name", t[1], "tasking_amount", String.valueOf(taking), "exchange_coin", t[2],
                    "return_coin", t[3], "duration", t[4], "get_task_icon_url", c.base + "files/task.svga"));
        }
        for (MyTask t : u.tasks) {
            remain = remain.add(remain(t));
            mine.add(map("icon_url", "", "task_name", t.task[1], "tasking_amount", "1", "exchange_coin", t.task[2],
                    "duration", t.task[4], "completed_days", String.valueOf(t.days), "create_time", t.created,
                    "have_return_coin", t.returned.toPlainString(), "remain_coin", remain(t).toPlainString()));
        }
        return map("remain_return", remain.toPlainString(), "today_return", u.todayReturn.toPlainString(),
                "today_task_times", u.todayTimes, "need_task_times", String.valueOf(NEED_TIMES),
                "is_complete_task", u.todayTimes >= NEED_TIMES, "task_list", all, "task_ing", mine,
                "isReceiveNewPeopleTask", u.freeTask ? "1" : "0");
    }

    // ---- real-person check, uploads, config

    static Object rpCheck(User u, String name, String idCard) {
        String bizId = token(8);
        rpChecks.put(bizId, new String[]{u.id, name, idCard});
        return map("token", token(16), "BizId", bizId);
    }

    /**
     * An upload token (getQNToken): AES/ECB of the token with 16 filler chars put in at 121, with the key QiNiuUtil
     * is initialised with (setting qiniuKey).
     */
    static Object qiniuToken(Call c) throws Exception {
        String token = token(64);
        uploadTokens.put(token, me(c).id);
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(setting("qiniuKey", "standinQiniuKey1").getBytes(StandardCharsets.UTF_8), "AES"));
        String plain = token.substring(0, 121) + token(8) + token.substring(121);
        return map("token", Base64.getEncoder().encodeToString(aes.doFinal(plain.getBytes(StandardCharsets.UTF_8))));
    }

    /** POST files/&lt;key&gt; with "Authorization: UpToken &lt;token&gt;" stores the body; GET files/&lt;key&gt; serves it. */
    static void files(HttpExchange ex) throws IOException {
        String key = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/files/".length()), StandardCharsets.UTF_8);
        if (ex.getRequestMethod().equals("POST")) {
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            if (!uploadTokens.containsKey(auth.replaceFirst("^UpToken ", ""))) {
                StandinServer.send(ex, 401, "application/json", "{\"error\":\"bad token\"}");
                return;
            }
            files.put(key, ex.getRequestBody().readAllBytes());
            StandinServer.send(ex, 200, "application/json", StandinServer.GSON.toJson(map("key", key)));
        } else {
            byte[] data = files.get(key);
            StandinServer.send(ex, data == null ? 404 : 200, "application/octet-stream", data == null ? new byte[0] : data);
        }
    }

    static Object appConfig(Call c) {
        Map<String, Object> web = new LinkedHashMap<>();
        for (String key : WEB) web.put(key, map("title", key, "url", c.base + "web/" + key, "version", 1, "img_url", ""));
        List<Object> fees = new ArrayList<>(), mall = new ArrayList<>(), banners = new ArrayList<>(), rules = new ArrayList<>();
        for (int[] f : FEES) {
            fees.add(map("energy", String.valueOf(f[0]), "fee", f[1] + "%"));
            rules.add("能量" + f[0] + "及以上：转入仓库收" + f[1] + "%手续费");
        }
        rules.add("仓库转出到余额不收手续费");
        rules.add("每日看完" + NEED_TIMES + "个视频后发放当日任务返还");
        for (int i = 1; i <= 3; i++) {
            mall.add(map("sku_name", "商品" + i, "sku_img", placeholder(c), "sales_price",
                    new BigDecimal("9.90").multiply(BigDecimal.valueOf(i)).toPlainString(), "sale_num", "0",
                    "url", c.base + "web/mall?item=" + i));
        }
        // the second banner needs the real-name auth
        for (int i = 1; i <= 2; i++) banners.add(map("img_url", placeholder(c), "url", c.base + "web/banner" + i, "auth", i - 1));
        // yb exchange: one column per amount under the row names
        List<Object> ybTable = new ArrayList<>(List.of(List.of("兑换数量", "手续费", "到账yb")));
        for (String n : new String[]{"10", "50", YB_LIMIT.toPlainString()}) ybTable.add(List.of(n, "0", n));
        Map<String, Object> config = map("taskTouchJiyanVerifyAdNumber", VERIFY_AT, "get_device_id", 0,
                "daily_task_url", c.base + "web/daily_task", "stockInfo", rules, "web_url", web, "serviceFeeInfo", fees,
                "yb", List.of("yb数量按1:1兑换为yb，不收手续费", "单次兑换上限" + YB_LIMIT, "兑换需验证支付密码",
                        "推广红利：好友每日任务返还的" + BONUS_RATE.movePointRight(2).stripTrailingZeros().toPlainString() + "%"),
                "yb_title", ybTable, "qinNiuUrl", c.base + "files/",
                "notice", map("id", 1, "operation", 2, "title", "新人任务：实人认证后免费领取", "img", placeholder(c),
                        "link", c.base + "web/notice", "display_type", "0", "content", "完成实人认证即可领取" + TASKS[0][1] + "，"
                                + TASKS[0][4] + "天共返还" + TASKS[0][3] + "积分；每日看完" + NEED_TIMES + "个视频发放当日返还。"));
        return map("config", config, "banner", banners, "mall_recommend", mall, "version", map("explain", "",
                "version", "1.0", "url", c.base + "files/app.apk", "forced_update", 0,
                "version_code", Integer.parseInt(setting("offeredVersionCode", setting("versionCode", "1"))), "size", ""));
    }

    // ---- helpers

    /** The plain image served for banners, the notice, mall items and statement icons. */
    static String placeholder(Call c) {
        return c.base + "files/placeholder.png";
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
