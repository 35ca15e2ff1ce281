// Stand-in for the app's server: home banners and themes, areas, Baidu reverse geocoding, car catalogue, cars for sale, shops, services, orders.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static standin.StandInServer.*;

final class CatalogueApi {

    private CatalogueApi() {
    }

    static void register(final StandInServer s) {
        final JSONObject seed = s.seed;

        // ---- home ----
        s.on("/api/api/doGetHomeBanner", r -> {
            List<JSONObject> banners = new ArrayList<>();
            for (JSONObject b : rows(seed, "banners")) {
                if (b.getJSONArray("regions").contains(r.i("region", 0))) banners.add(pick(b, "id", "title", "image", "relationId"));
            }
            return ok("查询成功", obj("bList", banners, "nList", rows(seed, "notices")));
        });
        s.on("/api/api/doGetHomeThemeList", r -> {
            List<JSONObject> themes = new ArrayList<>();
            for (JSONObject t : rows(seed, "themes")) {
                if (!t.getString("region").equals(r.s("region"))) continue;
                List<JSONObject> carList = new ArrayList<>();
                for (Object id : t.getJSONArray("carIds")) {
                    JSONObject car = pick(find(rows(seed, "carsForSale"), "id", id), "id", "name", "title", "image", "downPay", "monPrice");
                    car.put("monPay", car.get("monPrice"));
                    carList.add(car);
                }
                themes.add(obj("id", t.getString("id"), "name", t.getString("name"), "carList", carList));
            }
            return ok("查询成功", obj("list", themes));
        });
        s.on("/api/apiUser/selectHotCarList", r -> {
            List<JSONObject> hot = new ArrayList<>();
            for (JSONObject b : rows(seed, "brands")) {
                if (b.getIntValue("hot") == 1) hot.add(pick(b, "id", "name", "image"));
            }
            return ok("查询成功", obj("list", page(hot, r)));
        });

        // ---- areas: ids are the administrative codes ----
        s.on("/api/api/selectAllAddress", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : rows(seed, "areas")) {
                if (a.getString("parentId").equals(r.opt("parentId") == null ? "0" : r.opt("parentId"))) list.add(pick(a, "id", "name", "levelType"));
            }
            return ok("查询成功", obj("list", list));
        });
        s.on("/api/api/doGetAreaCode", r -> {
            List<JSONObject> list = new ArrayList<>(), hot = new ArrayList<>();
            for (JSONObject a : rows(seed, "areas")) {
                if (a.getIntValue("levelType") != 2) continue;
                JSONObject city = obj("id", a.getString("id"), "areaId", a.getString("id"), "name", a.getString("name"),
                        "areaName", a.getString("name"), "letters", a.getString("letters"));
                list.add(city);
                if (a.getIntValue("hot") == 1) hot.add(city);
            }
            // Ordered by letters: the app's letter index finds a letter's first city in this order.
            list.sort(Comparator.comparing(c -> c.getString("letters")));
            return ok("查询成功", obj("list", list, "hotList", hot));
        });
        s.on("/api/api/doGetAreaCodeById", r -> {
            // The located district's code gives its city; a province code gives its first city.
            List<JSONObject> areas = rows(seed, "areas");
            JSONObject a = find(areas, "id", r.s("id"));
            if (a != null && a.getIntValue("levelType") == 3) a = find(areas, "id", a.get("parentId"));
            else if (a != null && a.getIntValue("levelType") == 1) a = find(areas, "parentId", a.get("id"));
            if (a == null) throw new Req.Fail("该城市暂未开通");
            return ok("查询成功", obj("areaId", a.getString("id"), "areaName", a.getString("name")));
        });
        // Unlike Baidu's reverse geocoder, which resolves the point against its own map data and
        // adds street details, this stub uses only the location parameter and ignores the rest. It
        // picks the nearest seeded district (levelType 3) by great-circle distance and builds the
        // address from that district, its city and its province. An unparsable location, or a seed
        // with no districts, gives status 1.
        s.on("/geocoder/v2/", r -> {
            double[] at = latLng(r.s("location"));
            JSONObject near = null;
            for (JSONObject a : rows(seed, "areas")) {
                if (a.getIntValue("levelType") == 3 && at != null && (near == null || distance(at, a) < distance(at, near))) near = a;
            }
            if (near == null) return obj("status", 1, "message", "location参数错误");
            JSONObject city = find(rows(seed, "areas"), "id", near.get("parentId"));
            JSONObject province = find(rows(seed, "areas"), "id", city.get("parentId"));
            return obj("status", 0, "result", obj("location", obj("lat", at[0], "lng", at[1]),
                    "formatted_address", province.getString("name") + (city.getString("name").equals(province.getString("name")) ? "" : city.getString("name")) + near.getString("name"),
                    "addressComponent", obj("country", "中国", "province", province.getString("name"), "city", city.getString("name"),
                            "district", near.getString("name"), "adcode", near.getString("id"))));
        });

        // ---- car catalogue ----
        s.on("/api/apiHome/selectAllBrand", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject b : rows(seed, "brands")) list.add(pick(b, "id", "name", "image", "sort"));
            return ok("查询成功", obj("list", list));
        });
        s.on("/api/apiHome/selectSeries", r -> {
            JSONObject brand = find(rows(seed, "brands"), "id", r.s("brandId"));
            return ok("查询成功", obj("list", names(brand == null ? null : rows(brand, "series"))));
        });
        s.on("/api/apiHome/selectModelName", r -> {
            List<JSONObject> models = null;
            for (JSONObject b : rows(seed, "brands")) {
                JSONObject series = find(rows(b, "series"), "id", r.s("scode"));
                if (series != null) models = rows(series, "models");
            }
            return ok("查询成功", obj("list", names(models)));
        });
        s.on("/api/api/doGetCarBrandAndModel", r -> {
            List<JSONObject> brands = new ArrayList<>();
            for (JSONObject b : rows(seed, "brands")) brands.add(pick(b, "id", "name", "image", "sort"));
            return ok("查询成功", obj("brandList", brands, "modelList", rows(seed, "bodyTypes")));
        });
        s.on("/api/api/doGetCarList", r -> {
            List<JSONObject> cars = new ArrayList<>();
            for (JSONObject c : rows(seed, "carsForSale")) {
                if (in(r.opt("brandIds"), c.getString("brandId")) && in(r.opt("modelIds"), c.getString("modelId"))
                        && in(r.opt("city"), c.getString("city")) && (r.opt("name") == null || c.getString("title").contains(r.opt("name")))) {
                    cars.add(c);
                }
            }
            String key = "sales_volume".equals(r.opt("orderBy")) ? "salesVolume" : "platformPrice".equals(r.opt("orderBy")) ? "platformPrice" : null;
            if (key != null) {
                Comparator<JSONObject> by = Comparator.comparing(c -> c.getBigDecimal(key));
                cars.sort("desc".equals(r.opt("sortingRules")) ? by.reversed() : by);
            }
            return ok("查询成功", obj("list", page(cars, r)));
        });

        // ---- shops and services (shop-api host) ----
        s.arrayData.addAll(Arrays.asList("/api/apiShop/selectAll", "/api/apiShopService/queryHotWord", "/api/apiShopService/searchShopServiceList"));
        s.on("/api/apiShop/selectAll", r -> {
            List<JSONObject> shops = new ArrayList<>();
            for (JSONObject shop : rows(seed, "shops")) {
                if (in(r.opt("examine_status"), shop.getString("examineStatus")) && in(r.opt("city"), shop.getString("city"))
                        && in(r.opt("region"), shop.getString("region"))) {
                    shops.add(shop);
                }
            }
            return ok("查询成功", page(shops, r));
        });
        s.on("/api/apiShopServiceType/selectByLevel", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject t : rows(seed, "serviceTypes")) {
                if (r.i("level", 1) == 1) list.add(pick(t, "id", "typeName"));
                else list.addAll(rows(t, "children"));
            }
            return ok("查询成功", obj("list", list));
        });
        s.on("/api/apiShopService/selectLevel2AndService", r -> {
            JSONObject type = find(rows(seed, "serviceTypes"), "id", r.s("levelOne"));
            List<JSONObject> groups = new ArrayList<>();
            for (JSONObject two : type == null ? new ArrayList<JSONObject>() : rows(type, "children")) {
                List<JSONObject> goods = new ArrayList<>();
                for (JSONObject g : rows(seed, "services")) {
                    if (g.getString("levelTwo").equals(two.getString("id")) && g.getJSONArray("shopIds").contains(r.s("shopId"))
                            && in(r.opt("serviceState"), g.getString("serviceState"))) {
                        goods.add(g);
                    }
                }
                if (!goods.isEmpty()) {
                    groups.add(obj("levelTwo", two.getString("id"), "levelTwoName", two.getString("typeName"), "typeImg", two.getString("typeImg"), "list", goods));
                }
            }
            return ok("查询成功", obj("list", groups));
        });
        s.on("/api/apiShopService/queryHotWord", r -> {
            List<JSONObject> words = new ArrayList<>();
            for (Object w : seed.getJSONArray("hotWords")) words.add(obj("hotWord", w));
            return ok("查询成功", words);
        });
        s.on("/api/apiShopService/searchShopServiceList", r -> {
            // Shops whose name, or one of whose services, holds the key word, nearest first.
            final double[] at = latLng(r.opt("lat") + "," + r.opt("lng"));
            String word = r.opt("keyWord") == null ? "" : r.opt("keyWord");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject shop : rows(seed, "shops")) {
                if (shop.getIntValue("examineStatus") != 2) continue;
                List<JSONObject> all = new ArrayList<>(), hits = new ArrayList<>();
                for (JSONObject g : rows(seed, "services")) {
                    if (g.getIntValue("serviceState") != 1 || !g.getJSONArray("shopIds").contains(shop.getString("id"))) continue;
                    JSONObject item = obj("id", g.getString("id"), "shopServiceName", g.getString("serviceName"),
                            "money", g.getBigDecimal("price").setScale(2).toPlainString(), "salesVolume", g.get("salesVolume"), "inventory", g.get("inventory"));
                    all.add(item);
                    if (g.getString("serviceName").contains(word)) hits.add(item);
                }
                if (!shop.getString("shopName").contains(word) && hits.isEmpty()) continue;
                JSONObject o = obj("shopId", shop.getString("id"), "shopName", shop.getString("shopName"), "shopImage", shop.getString("shopImage"),
                        "address", shop.getString("address"), "evaluate", shop.get("evaluate"),
                        "distance", at == null ? null : String.format(Locale.ROOT, "%.1fkm", distance(at, shop)), "shopServiceList", hits.isEmpty() ? all : hits);
                found.add(o);
            }
            if (at != null) found.sort(Comparator.comparing(o -> Double.valueOf(o.getString("distance").replace("km", ""))));
            return ok("查询成功", page(found, r));
        });

        // ---- service orders: created from the posted JSON, priced here ----
        s.on("/api/orderApi/addServiceOrder", r -> {
            JSONObject body = r.json == null ? new JSONObject() : r.json;
            JSONObject user = s.users.get(body.getString("userId"));
            if (user == null) throw new Req.Fail("请先登录");
            JSONObject shop = find(rows(seed, "shops"), "id", body.getString("carStore"));
            if (shop == null) throw new Req.Fail("请选择门店");
            if (body.getString("serviceTime") == null) throw new Req.Fail("请选择预约时间");
            if (rows(body, "orderItem").isEmpty()) throw new Req.Fail("请选择服务项目");
            List<JSONObject> items = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JSONObject item : rows(body, "orderItem")) {
                // The item's text member is the goods id, its number member the count.
                JSONObject goods = null;
                int count = 1;
                for (Object v : item.values()) {
                    if (v instanceof String && find(rows(seed, "services"), "id", v) != null) goods = find(rows(seed, "services"), "id", v);
                    else if (v instanceof Number) count = ((Number) v).intValue();
                }
                if (goods == null || !goods.getJSONArray("shopIds").contains(shop.getString("id")) || goods.getIntValue("serviceState") != 1 || count < 1) {
                    throw new Req.Fail("该门店暂不提供所选服务");
                }
                total = total.add(goods.getBigDecimal("price").multiply(BigDecimal.valueOf(count)));
                items.add(obj("goodsId", goods.getString("id"), "serviceName", goods.getString("serviceName"), "price", goods.get("price"), "count", count));
            }
            String orderId = "SO" + s.nextId();
            s.orders.add(obj("orderId", orderId, "userId", user.getString("userId"), "carStore", shop.getString("id"),
                    "shopName", shop.getString("shopName"), "carNumber", body.getString("carNumber"), "serviceCar", body.getString("serviceCar"),
                    "serviceTime", body.getString("serviceTime"), "items", items, "money", total.setScale(2), "orderStatus", 0, "createTime", now()));
            return ok("下单成功", obj("data", orderId, "money", total.setScale(2).toPlainString()));
        });
    }

    /** True when nothing was asked, or value is one of the comma-separated values asked. */
    private static boolean in(String asked, String value) {
        return asked == null || Arrays.asList(asked.split(",")).contains(value);
    }

    private static List<JSONObject> names(List<JSONObject> l) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : l == null ? Collections.<JSONObject>emptyList() : l) out.add(pick(o, "id", "name"));
        return out;
    }

    /** "lat,lng" as two numbers, or null. */
    private static double[] latLng(String s) {
        try {
            String[] p = s.split(",");
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Great-circle distance in km from at to a row with lat/lng or latitude/longitude. */
    private static double distance(double[] at, JSONObject o) {
        double lat = Math.toRadians(o.containsKey("lat") ? o.getDoubleValue("lat") : o.getDoubleValue("latitude"));
        double lng = Math.toRadians(o.containsKey("lng") ? o.getDoubleValue("lng") : o.getDoubleValue("longitude"));
        double a = Math.toRadians(at[0]), b = Math.toRadians(at[1]);
        double h = Math.pow(Math.sin((lat - a) / 2), 2) + Math.cos(a) * Math.cos(lat) * Math.pow(Math.sin((lng - b) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }
}
