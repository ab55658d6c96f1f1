/*
 * Routes mall, backpack, wish-list and user-search requests to handlers that read the request and
 * change the shared State: its users, products, owned items, wishes and file store. Purchases and
 * wish fulfilment both go through pay, which takes the price's cost from the buyer's balance and
 * adds the price's days to the owner's unexpired item of that product, creating the item if the
 * owner has none. Each price is an int array holding its id, its days and its cost, in that order.
 * Product pictures, avatar frames and ride movies are generated on the first request that needs
 * them, stored under a key, and returned as URLs under the base URL's files path.
 */
package backend;

import static backend.Backend.BAD_REQUEST;
import static backend.Backend.NOT_FOUND;
import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

/**
 * Replacement backend, mall area: the shop's tabs and goods, product details, buying for oneself or a friend
 * (the coins leave the buyer's balance, the item lands in the owner's backpack), the backpack with wearing and
 * taking off, the wish list and fulfilling another user's wish, and the user search of the give dialog.
 */
final class MallHandlers {
    private static final long DAY = 86_400L;

    static void register(Backend b) {
        b.route("GET api/personal/mall/cate/list", r -> categories(r, b.baseUrl()));
        b.route("GET api/personal/mall/item/info", r -> detail(r, b.baseUrl()));
        b.route("POST api/personal/mall/purchase", MallHandlers::purchase);
        b.route("GET api/personal/mall/item/backpack", r -> backpack(r, b.baseUrl()));
        b.route("POST api/personal/mall/item/use", r -> wear(r, true));
        b.route("POST api/personal/mall/item/cancel", r -> wear(r, false));
        b.route("POST api/personal/mall/wishes", MallHandlers::addWish);
        b.route("DELETE api/personal/mall/wishes", MallHandlers::deleteWishes);
        b.route("GET api/personal/mall/wishlist", r -> wishList(r, b.baseUrl()));
        b.route("POST api/personal/mall/wishlist/finish", MallHandlers::fulfilWish);
        b.route("GET api/user/friend/explore", r -> searchUsers(r, "friend"));
        b.route("GET api/user/follow/explore", r -> searchUsers(r, "follow"));
        b.route("GET api/user/fans/explore", r -> searchUsers(r, "fan"));
    }

    /**
     * The mall's tabs with their goods (type ""), one tab with its goods (type = its id), or the backpack's
     * tabs (type "backpack").
     */
    private static Object categories(Req r, String base) {
        State s = r.state();
        r.user();
        String type = r.param("type") == null ? "" : r.param("type");
        List<Object> out = new ArrayList<>();
        for (State.MallCategory c : s.mallCategories) {
            if (!type.isEmpty() && !type.equals("backpack") && !type.equals(String.valueOf(c.id))) continue;
            List<Object> goods = new ArrayList<>();
            if (!type.equals("backpack")) {
                for (State.Product p : s.products) {
                    if (p.categoryId != c.id) continue;
                    String price = p.prices.isEmpty() ? "" : String.valueOf(p.prices.get(0)[2]);
                    goods.add(obj("id", p.id, "picture", picture(s, base, p), "price", price, "desc", p.desc,
                            "title", p.title, "category_id", String.valueOf(c.id), "sort", String.valueOf(p.id)));
                }
            }
            out.add(obj("id", c.id, "icon", "", "title", c.title, "parent_id", 0, "goods", goods));
        }
        return out;
    }

    /** ProductDetailBean: the product, its prices, whether I own it or wish for it, and my balance. */
    private static Object detail(Req r, String base) {
        State s = r.state();
        State.User u = r.user();
        State.Product p = product(s, r.intParam("id", 0));
        List<Object> prices = new ArrayList<>();
        for (int[] price : p.prices) {
            prices.add(obj("id", price[0], "product_id", p.id, "price", String.valueOf(price[2]),
                    "original_price", String.valueOf(price[2]), "day", price[1] + "天"));
        }
        boolean wished = false;
        for (State.Wish w : s.wishes) wished |= w.userId == u.id && w.productId == p.id;
        Map<String, Object> info = obj("title", p.title, "desc", p.desc, "picture", picture(s, base, p),
                "category_id", p.categoryId, "is_existence", owned(s, u.id, p.id) != null ? 1 : 0, "is_wish", wished ? 1 : 0,
                "special", special(s, base, p), "active_url", p.activeUrl.isEmpty() ? "" : base + p.activeUrl,
                "nobility", 0, "rarity", 0, "discount_rate", 0);
        return obj("id", String.valueOf(p.id), "info", info, "price", prices, "money", String.valueOf(u.balance),
                "user_data", obj("user_id", String.valueOf(u.id), "nickname", u.nickname, "head_picture", u.headPicture));
    }

    /** Buys the product at one of its prices for me, or for friend_id: the item goes to their backpack. */
    private static Object purchase(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.Product p = product(s, r.intParam("product_id", 0));
        int[] price = price(p, r.intParam("price_id", 0));
        State.User owner = u;
        String friend = r.param("friend_id");
        if (friend != null && !friend.isEmpty()) {
            owner = s.users.get(r.intParam("friend_id", 0));
            if (owner == null) throw fail(NOT_FOUND, "用户不存在");
        }
        pay(s, u, owner, p, price);
        return ok(obj("money", String.valueOf(u.balance)), owner == u ? "购买成功" : "赠送成功");
    }

    /** The buyer pays; the owner's item of this product lasts the price's days longer (or is new). */
    private static void pay(State s, State.User buyer, State.User owner, State.Product p, int[] price) {
        if (buyer.balance < price[2]) throw fail(BAD_REQUEST, "余额不足");
        buyer.balance -= price[2];
        State.OwnedItem item = owned(s, owner.id, p.id);
        if (item == null) {
            item = new State.OwnedItem();
            item.id = s.nextMallId();
            item.userId = owner.id;
            item.productId = p.id;
            item.until = State.now();
            s.ownedItems.add(item);
        }
        item.until += price[1] * DAY;
    }

    /** My items of one tab (category_id), each with the time it has left and whether I wear it. */
    private static Object backpack(Req r, String base) {
        State s = r.state();
        State.User u = r.user();
        int category = r.intParam("category_id", 0);
        long now = State.now();
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<Object> out = new ArrayList<>();
        for (State.OwnedItem item : s.ownedItems) {
            State.Product p = s.product(item.productId);
            if (item.userId != u.id || item.until <= now || p.categoryId != category) continue;
            out.add(obj("id", item.id, "category_id", p.categoryId, "title", p.title, "picture", picture(s, base, p),
                    "state", item.worn ? 1 : 0, "left_time", "剩余" + ((item.until - now + DAY - 1) / DAY) + "天",
                    "expired_time", date.format(new Date(item.until * 1000L)), "nobility", 0, "rarity", 0,
                    "special", special(s, base, p)));
        }
        return out;
    }

    /** Wears one of my items (the others of its tab come off), or takes it off. */
    private static Object wear(Req r, boolean on) {
        State s = r.state();
        State.User u = r.user();
        int id = r.intParam("id", 0);
        State.OwnedItem item = null;
        for (State.OwnedItem i : s.ownedItems) if (i.id == id && i.userId == u.id && i.until > State.now()) item = i;
        if (item == null) throw fail(NOT_FOUND, "物品不存在或已过期");
        if (!on) {
            item.worn = false;
            return ok("", "已取消佩戴");
        }
        int category = s.product(item.productId).categoryId;
        for (State.OwnedItem i : s.ownedItems) {
            if (i.userId == u.id && s.product(i.productId).categoryId == category) i.worn = false;
        }
        item.worn = true;
        return ok(obj("left_time", "剩余" + ((item.until - State.now() + DAY - 1) / DAY) + "天"), "已佩戴");
    }

    private static Object addWish(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.Product p = product(s, r.intParam("product_id", 0));
        int[] price = price(p, r.intParam("price_id", 0));
        for (State.Wish w : s.wishes) if (w.userId == u.id && w.productId == p.id) throw fail(BAD_REQUEST, "已在心愿单中");
        State.Wish w = new State.Wish();
        w.id = s.nextMallId();
        w.userId = u.id;
        w.productId = p.id;
        w.priceId = price[0];
        s.wishes.add(w);
        return ok("", "已加入心愿单");
    }

    /** product_ids: "3, 7" */
    private static Object deleteWishes(Req r) {
        State s = r.state();
        State.User u = r.user();
        List<Integer> ids = new ArrayList<>();
        for (String id : r.required("product_ids", "请选择心愿").split(",")) {
            try {
                ids.add(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                throw fail(BAD_REQUEST, "参数错误: product_ids");
            }
        }
        s.wishes.removeIf(w -> w.userId == u.id && ids.contains(w.productId));
        return ok("", "已移出心愿单");
    }

    /** user_id's wishes (WishBean). */
    private static Object wishList(Req r, String base) {
        State s = r.state();
        r.user();
        State.User owner = s.users.get(r.intParam("user_id", 0));
        if (owner == null) throw fail(NOT_FOUND, "用户不存在");
        List<Object> out = new ArrayList<>();
        for (State.Wish w : s.wishes) {
            if (w.userId != owner.id) continue;
            State.Product p = s.product(w.productId);
            int[] price = price(p, w.priceId);
            out.add(obj("id", String.valueOf(w.id), "picture", picture(s, base, p), "title", p.title,
                    "price", String.valueOf(price[2]), "day", price[1] + "天",
                    "parent_category_id", String.valueOf(p.categoryId), "product_id", String.valueOf(p.id)));
        }
        return out;
    }

    /** I give the wished item (wish id) to its owner: I pay, it lands in their backpack, the wish is fulfilled. */
    private static Object fulfilWish(Req r) {
        State s = r.state();
        State.User u = r.user();
        int id = r.intParam("id", 0);
        State.Wish wish = null;
        for (State.Wish w : s.wishes) if (w.id == id) wish = w;
        if (wish == null) throw fail(NOT_FOUND, "心愿不存在");
        if (wish.userId == u.id) throw fail(BAD_REQUEST, "不能实现自己的心愿");
        State.Product p = s.product(wish.productId);
        pay(s, u, s.users.get(wish.userId), p, price(p, wish.priceId));
        s.wishes.remove(wish);
        return ok("", "心愿已实现");
    }

    /** FriendsBean of my friends / followed users / fans whose nickname or number holds the keyword. */
    private static Object searchUsers(Req r, String kind) {
        State s = r.state();
        State.User me = r.user();
        String keyword = r.param("keyword") == null ? "" : r.param("keyword").trim();
        List<Object> list = new ArrayList<>();
        for (State.User u : s.users.values()) {
            boolean iFollow = s.following(me.id).contains(u.id), followsMe = s.following(u.id).contains(me.id);
            if (!(kind.equals("friend") ? iFollow && followsMe : kind.equals("follow") ? iFollow : followsMe)) continue;
            if (!String.valueOf(u.nickname).contains(keyword) && !u.code.contains(keyword)) continue;
            String id = String.valueOf(u.id);
            list.add(obj("user_id", id, "friend_id", id, "nickname", u.nickname, "head_picture", u.headPicture,
                    "sex", u.sex, "signature", u.signature, "user_code", u.code));
        }
        return obj("list", list, "meta", obj("page", 1, "limit", list.size(), "next", null));
    }

    // ---- helpers ----

    private static State.Product product(State s, int id) {
        State.Product p = s.product(id);
        if (p == null) throw fail(NOT_FOUND, "商品不存在");
        return p;
    }

    private static int[] price(State.Product p, int priceId) {
        if (p.prices.isEmpty()) throw fail(BAD_REQUEST, "该商品不支持购买");
        for (int[] price : p.prices) if (price[0] == priceId) return price;
        throw fail(BAD_REQUEST, "请选择购买时长");
    }

    /** The user's item of this product that has not expired, or null. */
    private static State.OwnedItem owned(State s, int userId, int productId) {
        for (State.OwnedItem i : s.ownedItems) {
            if (i.userId == userId && i.productId == productId && i.until > State.now()) return i;
        }
        return null;
    }

    private static String picture(State s, String base, State.Product p) {
        String key = "mall/" + p.id + ".png";
        if (!s.files.containsKey(key)) s.files.put(key, new State.StoredFile(LoginHandlers.png(p.color), "image/png"));
        return base + "files/" + key;
    }

    /** What the item dresses its owner in (SpecialBean): an avatar frame (tab 1) or a ride effect (tab 2). */
    private static Object special(State s, String base, State.Product p) {
        if (p.categoryId == 1) {
            String key = "mall/frame-" + p.id + ".png";
            if (!s.files.containsKey(key)) s.files.put(key, new State.StoredFile(frame(p.color), "image/png"));
            return obj("avatar", obj("material", base + "files/" + key));
        }
        if (p.categoryId == 2) {
            String key = "mall/ride-" + p.id + ".svga";
            if (!s.files.containsKey(key)) s.files.put(key, new State.StoredFile(movie(), "application/octet-stream"));
            return obj("ride", obj("material", base + "files/" + key, "show_type", 0));
        }
        return null;
    }

    /** An avatar frame: a ring of the colour, clear inside. */
    private static byte[] frame(String color) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        int rgb = java.awt.Color.decode(color).getRGB();
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                double d = Math.hypot(x - 47.5, y - 47.5);
                if (d <= 48 && d >= 38) img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A ride effect: an SVGA movie (a zip holding movie.spec) of two seconds, with no sprites. */
    private static byte[] movie() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write("{\"movie\":{\"viewBox\":{\"width\":300,\"height\":150},\"fps\":20,\"frames\":40}}"
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
