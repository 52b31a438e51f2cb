/*
 * Turns free text such as a node name into a country code and a point, by finding every table name
 * in it and keeping the mention that ends latest. resolve scans the CN city table, then countries,
 * then airports. It feeds each hit into two locals: the overall best match, which picks the code,
 * and a per-code map of the best match with coordinates, which picks the point. A listed flag
 * emoji then overrides the code, and a CN fallback applies when nothing else matched. Every call
 * rescans the text once per table name and keeps its working state in locals.
 */
package app.rules;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.CharRange;
import kotlin.text.StringsKt;

/**
 * Resolves place mentions in free text, such as Chinese and English names, two-letter codes,
 * airport codes and flag emoji, to a country code and coordinates from fixed tables.
 */
public final class PlaceLookup {
    /**
     * The class has no instance fields and every table and method is static, so this object
     * carries no state and calls can go through the class directly.
     */
    public static final PlaceLookup instance = new PlaceLookup();
    /**
     * CountryEntry items, each with a code, representative coordinates and names. Every code a
     * city or airport entry uses must also appear here, or findCountryCoords finds nothing for it.
     */
    public static final List countries;
    /**
     * Cities outside CN. Their names and optional airport codes can choose the country and also
     * record coordinates for it.
     */
    public static final List airports;
    /**
     * CN cities, used only for coordinates and for the CN fallback, never to outrank another
     * country.
     */
    public static final List cities;
    /**
     * Codes listed here are matched ignoring case, so "us" or "Jp" count. Every other country code
     * must appear in uppercase, so common lowercase words such as "in", "no", "it" or "is" do not
     * select IN, NO, IT or IS.
     */
    public static final Set caseSensitiveCodes;
    /** Small countries and territories: code to coordinates (Point). */
    public static final Object microStateCoords;

    static {
        // Keep the CN entry last: resolve() takes the last element as the fallback country. Within
        // the list, earlier entries win ties, because isBetterMatch needs a strictly better match
        // to replace one.
        countries = CollectionsKt.listOf(
                new CountryEntry("HK", new LatLng(22.3, 114.2), CollectionsKt.listOf("香港", "Hong Kong", "HongKong")),
                new CountryEntry("MO", new LatLng(22.2, 113.5), CollectionsKt.listOf("澳门", "Macau", "Macao")),
                new CountryEntry("TW", new LatLng(25.0, 121.5), CollectionsKt.listOf("台湾", "臺灣", "Taiwan")),
                new CountryEntry("JP", new LatLng(35.7, 139.7), CollectionsKt.listOf("日本", "Japan")),
                new CountryEntry("KR", new LatLng(37.6, 127.0), CollectionsKt.listOf("韩国", "Korea")),
                new CountryEntry("SG", new LatLng(1.35, 103.8), CollectionsKt.listOf("新加坡", "狮城", "Singapore")),
                new CountryEntry("US", new LatLng(37.4, -121.9), CollectionsKt.listOf("美国", "United States", "USA", "America")),
                new CountryEntry("GB", new LatLng(51.5, -0.1), CollectionsKt.listOf("英国", "United Kingdom", "Britain", "England", "UK")),
                new CountryEntry("DE", new LatLng(50.1, 8.7), CollectionsKt.listOf("德国", "Germany")),
                new CountryEntry("FR", new LatLng(48.9, 2.4), CollectionsKt.listOf("法国", "France")),
                new CountryEntry("NL", new LatLng(52.4, 4.9), CollectionsKt.listOf("荷兰", "Netherlands", "Holland")),
                new CountryEntry("CA", new LatLng(43.7, -79.4), CollectionsKt.listOf("加拿大", "Canada")),
                new CountryEntry("AU", new LatLng(-33.9, 151.2), CollectionsKt.listOf("澳大利亚", "澳洲", "Australia")),
                new CountryEntry("RU", new LatLng(55.8, 37.6), CollectionsKt.listOf("俄罗斯", "Russia")),
                new CountryEntry("IN", new LatLng(19.1, 72.9), CollectionsKt.listOf("印度", "India")),
                new CountryEntry("ID", new LatLng(-6.2, 106.8), CollectionsKt.listOf("印度尼西亚", "印尼", "Indonesia")),
                new CountryEntry("TR", new LatLng(41.0, 29.0), CollectionsKt.listOf("土耳其", "Turkey", "Türkiye")),
                new CountryEntry("BR", new LatLng(-23.5, -46.6), CollectionsKt.listOf("巴西", "Brazil")),
                new CountryEntry("AR", new LatLng(-34.6, -58.4), CollectionsKt.listOf("阿根廷", "Argentina")),
                new CountryEntry("TH", new LatLng(13.8, 100.5), CollectionsKt.listOf("泰国", "Thailand")),
                new CountryEntry("MY", new LatLng(3.1, 101.7), CollectionsKt.listOf("马来西亚", "Malaysia")),
                new CountryEntry("PH", new LatLng(14.6, 121.0), CollectionsKt.listOf("菲律宾", "Philippines")),
                new CountryEntry("VN", new LatLng(10.8, 106.7), CollectionsKt.listOf("越南", "Vietnam")),
                new CountryEntry("IT", new LatLng(45.5, 9.2), CollectionsKt.listOf("意大利", "Italy")),
                new CountryEntry("ES", new LatLng(40.4, -3.7), CollectionsKt.listOf("西班牙", "Spain")),
                new CountryEntry("CH", new LatLng(47.4, 8.5), CollectionsKt.listOf("瑞士", "Switzerland")),
                new CountryEntry("SE", new LatLng(59.3, 18.1), CollectionsKt.listOf("瑞典", "Sweden")),
                new CountryEntry("PL", new LatLng(52.2, 21.0), CollectionsKt.listOf("波兰", "Poland")),
                new CountryEntry("UA", new LatLng(50.5, 30.5), CollectionsKt.listOf("乌克兰", "Ukraine")),
                new CountryEntry("IL", new LatLng(32.1, 34.8), CollectionsKt.listOf("以色列", "Israel")),
                new CountryEntry("AE", new LatLng(25.2, 55.3), CollectionsKt.listOf("阿联酋", "迪拜", "UAE", "Dubai")),
                new CountryEntry("ZA", new LatLng(-26.2, 28.0), CollectionsKt.listOf("南非", "South Africa")),
                new CountryEntry("MX", new LatLng(19.4, -99.1), CollectionsKt.listOf("墨西哥", "Mexico")),
                new CountryEntry("CL", new LatLng(-33.4, -70.6), CollectionsKt.listOf("智利", "Chile")),
                new CountryEntry("IE", new LatLng(53.3, -6.3), CollectionsKt.listOf("爱尔兰", "Ireland")),
                new CountryEntry("FI", new LatLng(60.2, 24.9), CollectionsKt.listOf("芬兰", "Finland")),
                new CountryEntry("NO", new LatLng(59.9, 10.8), CollectionsKt.listOf("挪威", "Norway")),
                new CountryEntry("LU", new LatLng(49.6, 6.1), CollectionsKt.listOf("卢森堡", "Luxembourg")),
                new CountryEntry("BE", new LatLng(50.85, 4.35), CollectionsKt.listOf("比利时", "Belgium")),
                new CountryEntry("AT", new LatLng(48.2, 16.4), CollectionsKt.listOf("奥地利", "Austria")),
                new CountryEntry("CZ", new LatLng(50.1, 14.4), CollectionsKt.listOf("捷克", "Czech", "Czechia")),
                new CountryEntry("RO", new LatLng(44.4, 26.1), CollectionsKt.listOf("罗马尼亚", "Romania")),
                new CountryEntry("BG", new LatLng(42.7, 23.3), CollectionsKt.listOf("保加利亚", "Bulgaria")),
                new CountryEntry("HU", new LatLng(47.5, 19.0), CollectionsKt.listOf("匈牙利", "Hungary")),
                new CountryEntry("DK", new LatLng(55.7, 12.6), CollectionsKt.listOf("丹麦", "Denmark")),
                new CountryEntry("PT", new LatLng(38.7, -9.1), CollectionsKt.listOf("葡萄牙", "Portugal")),
                new CountryEntry("GR", new LatLng(38.0, 23.7), CollectionsKt.listOf("希腊", "Greece")),
                new CountryEntry("LT", new LatLng(54.7, 25.3), CollectionsKt.listOf("立陶宛", "Lithuania")),
                new CountryEntry("LV", new LatLng(56.95, 24.1), CollectionsKt.listOf("拉脱维亚", "Latvia")),
                new CountryEntry("EE", new LatLng(59.4, 24.75), CollectionsKt.listOf("爱沙尼亚", "Estonia")),
                new CountryEntry("IS", new LatLng(64.1, -21.9), CollectionsKt.listOf("冰岛", "Iceland")),
                new CountryEntry("KZ", new LatLng(43.2, 76.9), CollectionsKt.listOf("哈萨克斯坦", "Kazakhstan")),
                new CountryEntry("SA", new LatLng(24.7, 46.7), CollectionsKt.listOf("沙特", "Saudi")),
                new CountryEntry("QA", new LatLng(25.3, 51.5), CollectionsKt.listOf("卡塔尔", "Qatar")),
                new CountryEntry("BH", new LatLng(26.2, 50.6), CollectionsKt.listOf("巴林", "Bahrain")),
                new CountryEntry("EG", new LatLng(30.0, 31.2), CollectionsKt.listOf("埃及", "Egypt")),
                new CountryEntry("NG", new LatLng(6.5, 3.4), CollectionsKt.listOf("尼日利亚", "Nigeria")),
                new CountryEntry("KE", new LatLng(-1.3, 36.8), CollectionsKt.listOf("肯尼亚", "Kenya")),
                new CountryEntry("CO", new LatLng(4.7, -74.1), CollectionsKt.listOf("哥伦比亚", "Colombia")),
                new CountryEntry("PE", new LatLng(-12.0, -77.0), CollectionsKt.listOf("秘鲁", "Peru")),
                new CountryEntry("NZ", new LatLng(-36.85, 174.8), CollectionsKt.listOf("新西兰", "New Zealand")),
                new CountryEntry("PK", new LatLng(24.9, 67.0), CollectionsKt.listOf("巴基斯坦", "Pakistan")),
                new CountryEntry("BD", new LatLng(23.8, 90.4), CollectionsKt.listOf("孟加拉", "Bangladesh")),
                new CountryEntry("KH", new LatLng(11.55, 104.9), CollectionsKt.listOf("柬埔寨", "Cambodia")),
                new CountryEntry("MN", new LatLng(47.9, 106.9), CollectionsKt.listOf("Mongolia")),
                new CountryEntry("CY", new LatLng(35.2, 33.4), CollectionsKt.listOf("塞浦路斯", "Cyprus")),
                new CountryEntry("MD", new LatLng(47.0, 28.9), CollectionsKt.listOf("摩尔多瓦", "Moldova")),
                new CountryEntry("RS", new LatLng(44.8, 20.5), CollectionsKt.listOf("塞尔维亚", "Serbia")),
                new CountryEntry("HR", new LatLng(45.8, 16.0), CollectionsKt.listOf("克罗地亚", "Croatia")),
                new CountryEntry("SI", new LatLng(46.05, 14.5), CollectionsKt.listOf("斯洛文尼亚", "Slovenia")),
                new CountryEntry("SK", new LatLng(48.15, 17.1), CollectionsKt.listOf("斯洛伐克", "Slovakia")),
                new CountryEntry("GE", new LatLng(41.7, 44.8), CollectionsKt.listOf("格鲁吉亚")),
                new CountryEntry("AM", new LatLng(40.2, 44.5), CollectionsKt.listOf("亚美尼亚", "Armenia")),
                new CountryEntry("AZ", new LatLng(40.4, 49.9), CollectionsKt.listOf("阿塞拜疆", "Azerbaijan")),
                new CountryEntry("UZ", new LatLng(41.3, 69.3), CollectionsKt.listOf("乌兹别克斯坦", "Uzbekistan")),
                new CountryEntry("VE", new LatLng(10.5, -66.9), CollectionsKt.listOf("委内瑞拉", "Venezuela")),
                new CountryEntry("EC", new LatLng(-0.2, -78.5), CollectionsKt.listOf("厄瓜多尔", "Ecuador")),
                new CountryEntry("UY", new LatLng(-34.9, -56.2), CollectionsKt.listOf("乌拉圭", "Uruguay")),
                new CountryEntry("PA", new LatLng(9.0, -79.5), CollectionsKt.listOf("巴拿马", "Panama")),
                new CountryEntry("CR", new LatLng(9.9, -84.1), CollectionsKt.listOf("哥斯达黎加", "Costa Rica")),
                new CountryEntry("MA", new LatLng(33.6, -7.6), CollectionsKt.listOf("摩洛哥", "Morocco")),
                new CountryEntry("TN", new LatLng(36.8, 10.2), CollectionsKt.listOf("突尼斯", "Tunisia")),
                new CountryEntry("DZ", new LatLng(36.75, 3.05), CollectionsKt.listOf("阿尔及利亚", "Algeria")),
                new CountryEntry("NP", new LatLng(27.7, 85.3), CollectionsKt.listOf("尼泊尔", "Nepal")),
                new CountryEntry("LK", new LatLng(6.9, 79.9), CollectionsKt.listOf("斯里兰卡", "Sri Lanka")),
                new CountryEntry("IQ", new LatLng(33.3, 44.4), CollectionsKt.listOf("伊拉克", "Iraq")),
                new CountryEntry("IR", new LatLng(35.7, 51.4), CollectionsKt.listOf("伊朗", "Iran")),
                new CountryEntry("JO", new LatLng(31.95, 35.9), CollectionsKt.listOf("约旦", "Jordan")),
                new CountryEntry("LB", new LatLng(33.9, 35.5), CollectionsKt.listOf("黎巴嫩", "Lebanon")),
                new CountryEntry("KW", new LatLng(29.4, 48.0), CollectionsKt.listOf("科威特", "Kuwait")),
                new CountryEntry("OM", new LatLng(23.6, 58.4), CollectionsKt.listOf("阿曼", "Oman")),
                new CountryEntry("BY", new LatLng(53.9, 27.6), CollectionsKt.listOf("白俄罗斯", "Belarus")),
                new CountryEntry("CN", new LatLng(31.2, 121.5), CollectionsKt.listOf("中国", "China"))
        );
        // Entries without airport codes match only by name.
        airports = CollectionsKt.listOf(
                new CityEntry("JP", new LatLng(35.7, 139.7), CollectionsKt.listOf("东京", "Tokyo")),
                new CityEntry("JP", new LatLng(34.7, 135.5), CollectionsKt.listOf("大阪", "Osaka")),
                new CityEntry("KR", new LatLng(37.6, 127.0), CollectionsKt.listOf("首尔", "Seoul")),
                new CityEntry("TW", new LatLng(25.0, 121.5), CollectionsKt.listOf("台北", "Taipei")),
                new CityEntry("US", new LatLng(21.3, -157.9), CollectionsKt.listOf("夏威夷", "檀香山", "Hawaii", "Honolulu"), CollectionsKt.listOf("HNL")),
                new CityEntry("US", new LatLng(47.6, -122.3), CollectionsKt.listOf("西雅图", "Seattle")),
                new CityEntry("US", new LatLng(45.5, -122.7), CollectionsKt.listOf("波特兰", "俄勒冈", "Portland", "Oregon"), CollectionsKt.listOf("PDX")),
                new CityEntry("US", new LatLng(37.8, -122.4), CollectionsKt.listOf("旧金山", "三藩市", "San Francisco"), CollectionsKt.listOf("SFO")),
                new CityEntry("US", new LatLng(37.3, -121.9), CollectionsKt.listOf("圣何塞", "硅谷", "圣克拉拉", "弗里蒙特", "费利蒙", "San Jose", "Silicon Valley", "Santa Clara", "Fremont"), CollectionsKt.listOf("SJC")),
                new CityEntry("US", new LatLng(34.1, -118.2), CollectionsKt.listOf("洛杉矶", "Los Angeles"), CollectionsKt.listOf("LAX")),
                new CityEntry("US", new LatLng(36.2, -115.1), CollectionsKt.listOf("拉斯维加斯", "内华达", "Las Vegas", "Nevada"), CollectionsKt.listOf("LAS")),
                new CityEntry("US", new LatLng(33.4, -112.1), CollectionsKt.listOf("凤凰城", "亚利桑那", "Phoenix", "Arizona"), CollectionsKt.listOf("PHX")),
                new CityEntry("US", new LatLng(40.8, -111.9), CollectionsKt.listOf("盐湖城", "犹他", "Salt Lake City", "Utah"), CollectionsKt.listOf("SLC")),
                new CityEntry("US", new LatLng(39.7, -105.0), CollectionsKt.listOf("丹佛", "科罗拉多", "Denver", "Colorado"), CollectionsKt.listOf("DEN")),
                new CityEntry("US", new LatLng(32.8, -96.8), CollectionsKt.listOf("达拉斯", "德州", "德克萨斯", "Dallas", "Texas"), CollectionsKt.listOf("DFW")),
                new CityEntry("US", new LatLng(29.8, -95.4), CollectionsKt.listOf("休斯顿", "Houston"), CollectionsKt.listOf("IAH")),
                new CityEntry("US", new LatLng(39.1, -94.6), CollectionsKt.listOf("堪萨斯", "Kansas City")),
                new CityEntry("US", new LatLng(41.9, -87.6), CollectionsKt.listOf("芝加哥", "Chicago"), CollectionsKt.listOf("ORD")),
                new CityEntry("US", new LatLng(33.7, -84.4), CollectionsKt.listOf("亚特兰大", "Atlanta"), CollectionsKt.listOf("ATL")),
                new CityEntry("US", new LatLng(25.8, -80.2), CollectionsKt.listOf("迈阿密", "佛罗里达", "Miami", "Florida"), CollectionsKt.listOf("MIA")),
                new CityEntry("US", new LatLng(39.0, -77.5), CollectionsKt.listOf("阿什本", "弗吉尼亚", "Ashburn", "Virginia"), CollectionsKt.listOf("IAD")),
                new CityEntry("US", new LatLng(40.7, -74.0), CollectionsKt.listOf("纽约", "New York"), CollectionsKt.listOf("NYC", "JFK")),
                new CityEntry("US", new LatLng(40.7, -74.2), CollectionsKt.listOf("新泽西", "New Jersey"), CollectionsKt.listOf("EWR")),
                new CityEntry("US", new LatLng(42.4, -71.1), CollectionsKt.listOf("波士顿", "Boston"), CollectionsKt.listOf("BOS")),
                new CityEntry("CA", new LatLng(49.3, -123.1), CollectionsKt.listOf("温哥华", "Vancouver"), CollectionsKt.listOf("YVR")),
                new CityEntry("CA", new LatLng(51.0, -114.1), CollectionsKt.listOf("卡尔加里", "Calgary"), CollectionsKt.listOf("YYC")),
                new CityEntry("CA", new LatLng(43.7, -79.4), CollectionsKt.listOf("多伦多", "Toronto"), CollectionsKt.listOf("YYZ")),
                new CityEntry("CA", new LatLng(45.5, -73.6), CollectionsKt.listOf("蒙特利尔", "Montreal", "Montréal"), CollectionsKt.listOf("YUL")),
                new CityEntry("RU", new LatLng(55.8, 37.6), CollectionsKt.listOf("莫斯科", "Moscow")),
                new CityEntry("RU", new LatLng(59.9, 30.3), CollectionsKt.listOf("圣彼得堡", "St Petersburg", "St. Petersburg", "Saint Petersburg")),
                new CityEntry("RU", new LatLng(56.8, 60.6), CollectionsKt.listOf("叶卡捷琳堡", "Yekaterinburg")),
                new CityEntry("RU", new LatLng(55.0, 82.9), CollectionsKt.listOf("新西伯利亚", "Novosibirsk")),
                new CityEntry("RU", new LatLng(48.5, 135.1), CollectionsKt.listOf("伯力", "哈巴罗夫斯克", "Khabarovsk")),
                new CityEntry("RU", new LatLng(43.1, 131.9), CollectionsKt.listOf("海参崴", "符拉迪沃斯托克", "Vladivostok")),
                new CityEntry("AU", new LatLng(-33.9, 151.2), CollectionsKt.listOf("悉尼", "Sydney"), CollectionsKt.listOf("SYD")),
                new CityEntry("AU", new LatLng(-37.8, 145.0), CollectionsKt.listOf("墨尔本", "Melbourne"), CollectionsKt.listOf("MEL")),
                new CityEntry("AU", new LatLng(-27.5, 153.0), CollectionsKt.listOf("布里斯班", "Brisbane"), CollectionsKt.listOf("BNE")),
                new CityEntry("AU", new LatLng(-34.9, 138.6), CollectionsKt.listOf("阿德莱德", "Adelaide")),
                new CityEntry("AU", new LatLng(-31.95, 115.9), CollectionsKt.listOf("珀斯", "Perth")),
                new CityEntry("BR", new LatLng(-23.5, -46.6), CollectionsKt.listOf("圣保罗", "São Paulo", "Sao Paulo"), CollectionsKt.listOf("GRU")),
                new CityEntry("BR", new LatLng(-22.9, -43.2), CollectionsKt.listOf("里约", "Rio de Janeiro")),
                new CityEntry("BR", new LatLng(-3.7, -38.5), CollectionsKt.listOf("福塔莱萨", "Fortaleza")),
                new CityEntry("IN", new LatLng(19.1, 72.9), CollectionsKt.listOf("孟买", "Mumbai"), CollectionsKt.listOf("BOM")),
                new CityEntry("IN", new LatLng(28.6, 77.2), CollectionsKt.listOf("新德里", "德里", "New Delhi", "Delhi"), CollectionsKt.listOf("DEL")),
                new CityEntry("IN", new LatLng(17.4, 78.5), CollectionsKt.listOf("海得拉巴", "Hyderabad")),
                new CityEntry("IN", new LatLng(12.97, 77.6), CollectionsKt.listOf("班加罗尔", "Bangalore", "Bengaluru")),
                new CityEntry("IN", new LatLng(13.1, 80.3), CollectionsKt.listOf("金奈", "Chennai")),
                new CityEntry("KZ", new LatLng(43.2, 76.9), CollectionsKt.listOf("阿拉木图", "Almaty")),
                new CityEntry("KZ", new LatLng(51.2, 71.4), CollectionsKt.listOf("阿斯塔纳", "Astana")),
                new CityEntry("ZA", new LatLng(-26.2, 28.0), CollectionsKt.listOf("约翰内斯堡", "Johannesburg")),
                new CityEntry("ZA", new LatLng(-33.9, 18.4), CollectionsKt.listOf("开普敦", "Cape Town")),
                new CityEntry("DE", new LatLng(50.1, 8.7), CollectionsKt.listOf("法兰克福", "Frankfurt")),
                new CityEntry("GB", new LatLng(51.5, -0.1), CollectionsKt.listOf("伦敦", "London")),
                new CityEntry("FR", new LatLng(48.9, 2.4), CollectionsKt.listOf("巴黎", "Paris")),
                new CityEntry("NL", new LatLng(52.4, 4.9), CollectionsKt.listOf("阿姆斯特丹", "Amsterdam")),
                new CityEntry("TR", new LatLng(41.0, 29.0), CollectionsKt.listOf("伊斯坦布尔", "Istanbul")),
                new CityEntry("TH", new LatLng(13.8, 100.5), CollectionsKt.listOf("曼谷", "Bangkok")),
                new CityEntry("MY", new LatLng(3.1, 101.7), CollectionsKt.listOf("吉隆坡", "Kuala Lumpur")),
                new CityEntry("ID", new LatLng(-6.2, 106.8), CollectionsKt.listOf("雅加达", "Jakarta")),
                new CityEntry("PH", new LatLng(14.6, 121.0), CollectionsKt.listOf("马尼拉", "Manila")),
                new CityEntry("VN", new LatLng(10.8, 106.7), CollectionsKt.listOf("胡志明", "Ho Chi Minh")),
                new CityEntry("VN", new LatLng(21.0, 105.8), CollectionsKt.listOf("河内", "Hanoi"))
        );
        // Order matters only for ties between equal matches of the same length and end; the
        // earlier entry stays.
        cities = CollectionsKt.listOf(
                new CityEntry("CN", new LatLng(39.9, 116.4), CollectionsKt.listOf("北京", "Beijing")),
                new CityEntry("CN", new LatLng(31.2, 121.5), CollectionsKt.listOf("上海", "Shanghai")),
                new CityEntry("CN", new LatLng(23.1, 113.3), CollectionsKt.listOf("广州", "Guangzhou")),
                new CityEntry("CN", new LatLng(22.5, 114.1), CollectionsKt.listOf("深圳", "Shenzhen")),
                new CityEntry("CN", new LatLng(30.3, 120.2), CollectionsKt.listOf("杭州", "Hangzhou")),
                new CityEntry("CN", new LatLng(30.7, 104.1), CollectionsKt.listOf("成都", "Chengdu")),
                new CityEntry("CN", new LatLng(29.6, 106.5), CollectionsKt.listOf("重庆", "Chongqing")),
                new CityEntry("CN", new LatLng(30.6, 114.3), CollectionsKt.listOf("武汉", "Wuhan")),
                new CityEntry("CN", new LatLng(32.1, 118.8), CollectionsKt.listOf("南京", "Nanjing")),
                new CityEntry("CN", new LatLng(39.1, 117.2), CollectionsKt.listOf("天津", "Tianjin")),
                new CityEntry("CN", new LatLng(34.3, 108.9), CollectionsKt.listOf("西安", "Xi'an", "Xian")),
                new CityEntry("CN", new LatLng(31.3, 120.6), CollectionsKt.listOf("苏州", "Suzhou")),
                new CityEntry("CN", new LatLng(24.5, 118.1), CollectionsKt.listOf("厦门", "Xiamen")),
                new CityEntry("CN", new LatLng(26.1, 119.3), CollectionsKt.listOf("福州", "Fuzhou")),
                new CityEntry("CN", new LatLng(36.1, 120.4), CollectionsKt.listOf("青岛", "Qingdao")),
                new CityEntry("CN", new LatLng(36.7, 117.0), CollectionsKt.listOf("济南", "Jinan")),
                new CityEntry("CN", new LatLng(34.7, 113.6), CollectionsKt.listOf("郑州", "Zhengzhou")),
                new CityEntry("CN", new LatLng(28.2, 112.9), CollectionsKt.listOf("长沙", "Changsha")),
                new CityEntry("CN", new LatLng(41.8, 123.4), CollectionsKt.listOf("沈阳", "Shenyang")),
                new CityEntry("CN", new LatLng(38.9, 121.6), CollectionsKt.listOf("大连", "Dalian")),
                new CityEntry("CN", new LatLng(31.8, 117.2), CollectionsKt.listOf("合肥", "Hefei")),
                new CityEntry("CN", new LatLng(29.9, 121.6), CollectionsKt.listOf("宁波", "Ningbo")),
                new CityEntry("CN", new LatLng(23.0, 113.75), CollectionsKt.listOf("东莞", "Dongguan")),
                new CityEntry("CN", new LatLng(23.0, 113.1), CollectionsKt.listOf("佛山", "Foshan")),
                new CityEntry("CN", new LatLng(25.0, 102.7), CollectionsKt.listOf("昆明", "Kunming")),
                new CityEntry("CN", new LatLng(22.8, 108.3), CollectionsKt.listOf("南宁", "Nanning")),
                new CityEntry("CN", new LatLng(26.6, 106.6), CollectionsKt.listOf("贵阳", "Guiyang")),
                new CityEntry("CN", new LatLng(31.5, 120.3), CollectionsKt.listOf("无锡", "Wuxi")),
                new CityEntry("CN", new LatLng(22.3, 113.6), CollectionsKt.listOf("珠海", "Zhuhai")),
                new CityEntry("CN", new LatLng(45.8, 126.6), CollectionsKt.listOf("哈尔滨", "Harbin")),
                new CityEntry("CN", new LatLng(43.9, 125.3), CollectionsKt.listOf("长春", "Changchun")),
                new CityEntry("CN", new LatLng(38.0, 114.5), CollectionsKt.listOf("石家庄", "Shijiazhuang")),
                new CityEntry("CN", new LatLng(37.9, 112.5), CollectionsKt.listOf("太原", "Taiyuan")),
                new CityEntry("CN", new LatLng(28.7, 115.9), CollectionsKt.listOf("南昌", "Nanchang")),
                new CityEntry("CN", new LatLng(36.1, 103.8), CollectionsKt.listOf("兰州", "Lanzhou")),
                new CityEntry("CN", new LatLng(43.8, 87.6), CollectionsKt.listOf("乌鲁木齐", "Urumqi")),
                new CityEntry("CN", new LatLng(40.8, 111.7), CollectionsKt.listOf("呼和浩特", "Hohhot")),
                new CityEntry("CN", new LatLng(20.0, 110.3), CollectionsKt.listOf("海口", "Haikou")),
                new CityEntry("CN", new LatLng(28.0, 120.7), CollectionsKt.listOf("温州", "Wenzhou")),
                new CityEntry("CN", new LatLng(24.9, 118.6), CollectionsKt.listOf("泉州", "Quanzhou"))
        );
        // Membership here becomes the ignore-case flag of the code search in resolve. Example: JP
        // is listed, so 'jp' and 'Jp' both select JP; DE is not, so 'DE' selects DE but 'de' and
        // 'De' select nothing. The letter-boundary check still applies, so 'us' inside 'Russia' is
        // rejected by the 'R' before it.
        caseSensitiveCodes = SetsKt.setOf("HK", "JP", "SG", "TW", "KR", "US", "RU", "NL", "AU", "TR", "VN", "PH");

        // Each CoordinatePairs row becomes a pair of its code and a Point of (lat, lon), so the
        // map is keyed by code even though the code is the row's last argument. mapOf keeps the
        // last value for a repeated key, so a code listed twice would keep only its later row. The
        // field's static type is Object, so a read needs a cast to Map.
        microStateCoords = MapsKt.mapOf(
                CoordinatePairs.of(42.5, 1.5, "AD"),
                CoordinatePairs.of(34.5, 69.2, "AF"),
                CoordinatePairs.of(17.1, -61.85, "AG"),
                CoordinatePairs.of(41.3, 19.8, "AL"),
                CoordinatePairs.of(-8.8, 13.2, "AO"),
                CoordinatePairs.of(12.5, -70.0, "AW"),
                CoordinatePairs.of(60.1, 19.95, "AX"),
                CoordinatePairs.of(43.85, 18.4, "BA"),
                CoordinatePairs.of(13.1, -59.6, "BB"),
                CoordinatePairs.of(12.35, -1.5, "BF"),
                CoordinatePairs.of(6.4, 2.4, "BJ"),
                CoordinatePairs.of(32.3, -64.8, "BM"),
                CoordinatePairs.of(4.9, 114.9, "BN"),
                CoordinatePairs.of(-16.5, -68.1, "BO"),
                CoordinatePairs.of(25.05, -77.35, "BS"),
                CoordinatePairs.of(27.5, 89.6, "BT"),
                CoordinatePairs.of(-24.65, 25.9, "BW"),
                CoordinatePairs.of(17.5, -88.2, "BZ"),
                CoordinatePairs.of(-4.3, 15.3, "CD"),
                CoordinatePairs.of(-4.25, 15.3, "CG"),
                CoordinatePairs.of(5.35, -4.0, "CI"),
                CoordinatePairs.of(4.05, 9.7, "CM"),
                CoordinatePairs.of(23.1, -82.4, "CU"),
                CoordinatePairs.of(14.9, -23.5, "CV"),
                CoordinatePairs.of(12.1, -68.9, "CW"),
                CoordinatePairs.of(11.6, 43.15, "DJ"),
                CoordinatePairs.of(15.3, -61.4, "DM"),
                CoordinatePairs.of(18.5, -69.9, "DO"),
                CoordinatePairs.of(9.0, 38.75, "ET"),
                CoordinatePairs.of(-18.1, 178.4, "FJ"),
                CoordinatePairs.of(62.0, -6.8, "FO"),
                CoordinatePairs.of(0.4, 9.45, "GA"),
                CoordinatePairs.of(12.05, -61.75, "GD"),
                CoordinatePairs.of(4.95, -52.3, "GF"),
                CoordinatePairs.of(49.45, -2.55, "GG"),
                CoordinatePairs.of(5.6, -0.2, "GH"),
                CoordinatePairs.of(36.15, -5.35, "GI"),
                CoordinatePairs.of(64.2, -51.7, "GL"),
                CoordinatePairs.of(13.45, -16.6, "GM"),
                CoordinatePairs.of(9.5, -13.7, "GN"),
                CoordinatePairs.of(16.25, -61.55, "GP"),
                CoordinatePairs.of(14.6, -90.5, "GT"),
                CoordinatePairs.of(13.45, 144.8, "GU"),
                CoordinatePairs.of(6.8, -58.15, "GY"),
                CoordinatePairs.of(14.1, -87.2, "HN"),
                CoordinatePairs.of(18.55, -72.3, "HT"),
                CoordinatePairs.of(54.15, -4.5, "IM"),
                CoordinatePairs.of(49.2, -2.1, "JE"),
                CoordinatePairs.of(18.0, -76.8, "JM"),
                CoordinatePairs.of(42.9, 74.6, "KG"),
                CoordinatePairs.of(17.3, -62.7, "KN"),
                CoordinatePairs.of(19.3, -81.4, "KY"),
                CoordinatePairs.of(17.95, 102.6, "LA"),
                CoordinatePairs.of(14.0, -61.0, "LC"),
                CoordinatePairs.of(47.15, 9.5, "LI"),
                CoordinatePairs.of(6.3, -10.8, "LR"),
                CoordinatePairs.of(-29.3, 27.5, "LS"),
                CoordinatePairs.of(32.9, 13.2, "LY"),
                CoordinatePairs.of(43.75, 7.4, "MC"),
                CoordinatePairs.of(42.45, 19.25, "ME"),
                CoordinatePairs.of(-18.9, 47.5, "MG"),
                CoordinatePairs.of(42.0, 21.45, "MK"),
                CoordinatePairs.of(12.65, -8.0, "ML"),
                CoordinatePairs.of(16.8, 96.15, "MM"),
                CoordinatePairs.of(15.2, 145.75, "MP"),
                CoordinatePairs.of(14.6, -61.05, "MQ"),
                CoordinatePairs.of(18.1, -15.95, "MR"),
                CoordinatePairs.of(35.9, 14.5, "MT"),
                CoordinatePairs.of(-20.15, 57.5, "MU"),
                CoordinatePairs.of(4.2, 73.5, "MV"),
                CoordinatePairs.of(-13.95, 33.8, "MW"),
                CoordinatePairs.of(-25.95, 32.6, "MZ"),
                CoordinatePairs.of(-22.55, 17.1, "NA"),
                CoordinatePairs.of(-22.3, 166.45, "NC"),
                CoordinatePairs.of(13.5, 2.1, "NE"),
                CoordinatePairs.of(12.1, -86.25, "NI"),
                CoordinatePairs.of(-17.55, -149.6, "PF"),
                CoordinatePairs.of(-9.45, 147.2, "PG"),
                CoordinatePairs.of(18.45, -66.1, "PR"),
                CoordinatePairs.of(31.9, 35.2, "PS"),
                CoordinatePairs.of(-25.3, -57.6, "PY"),
                CoordinatePairs.of(-20.9, 55.45, "RE"),
                CoordinatePairs.of(-1.95, 30.05, "RW"),
                CoordinatePairs.of(-9.45, 159.95, "SB"),
                CoordinatePairs.of(-4.6, 55.45, "SC"),
                CoordinatePairs.of(15.5, 32.55, "SD"),
                CoordinatePairs.of(8.5, -13.25, "SL"),
                CoordinatePairs.of(43.95, 12.45, "SM"),
                CoordinatePairs.of(14.7, -17.45, "SN"),
                CoordinatePairs.of(2.05, 45.3, "SO"),
                CoordinatePairs.of(5.85, -55.2, "SR"),
                CoordinatePairs.of(4.85, 31.6, "SS"),
                CoordinatePairs.of(13.7, -89.2, "SV"),
                CoordinatePairs.of(33.5, 36.3, "SY"),
                CoordinatePairs.of(-26.3, 31.1, "SZ"),
                CoordinatePairs.of(12.1, 15.05, "TD"),
                CoordinatePairs.of(6.15, 1.2, "TG"),
                CoordinatePairs.of(38.55, 68.8, "TJ"),
                CoordinatePairs.of(-8.55, 125.6, "TL"),
                CoordinatePairs.of(37.95, 58.4, "TM"),
                CoordinatePairs.of(-21.15, -175.2, "TO"),
                CoordinatePairs.of(10.65, -61.5, "TT"),
                CoordinatePairs.of(-6.8, 39.3, "TZ"),
                CoordinatePairs.of(0.35, 32.6, "UG"),
                CoordinatePairs.of(13.15, -61.2, "VC"),
                CoordinatePairs.of(18.4, -64.6, "VG"),
                CoordinatePairs.of(18.35, -64.95, "VI"),
                CoordinatePairs.of(-17.75, 168.3, "VU"),
                CoordinatePairs.of(-13.85, -171.75, "WS"),
                CoordinatePairs.of(42.65, 21.15, "XK"),
                CoordinatePairs.of(15.35, 44.2, "YE"),
                CoordinatePairs.of(-15.4, 28.3, "ZM"),
                CoordinatePairs.of(-17.85, 31.05, "ZW")
        );
    }

    // A match ending later wins; on the same end, the longer match wins.
    public static boolean isBetterMatch(NameMatch nameMatch, NameMatch nameMatch2) {
        // A null current match means nothing has been kept yet, so any match wins. Later text
        // wins, so "Tokyo to Seoul" picks Seoul. On the same end, "New Delhi" (length 9) beats
        // "Delhi" (length 5). A full tie keeps the existing match, so whatever was scanned first
        // stays.
        if (nameMatch2 == null || nameMatch.end > nameMatch2.end) {
            // A strictly later end wins whatever the lengths. Example: in 'Los Angeles US' the
            // name Los Angeles ends at 11 and the code US ends at 14, so the two-letter code
            // becomes the overall best. Both name the US, and the map still keeps Los Angeles for
            // its point.
            return true;
        }
        // The order of names within a table does not matter for this case. Whichever of two
        // same-end matches is scanned second, the longer one is kept, because only a strictly
        // greater length replaces the kept match.
        return nameMatch.end == nameMatch2.end && nameMatch.length > nameMatch2.length;
    }

    // CJK words match anywhere; other words must not touch ASCII letters on either side.
    public static Integer indexOfWord(String str, String str2, boolean z) {
        // An empty word throws instead of matching everywhere. Every name and code in the tables
        // is non-empty.
        if (str2.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        // A word starting above char 11903 is found with a plain case-sensitive indexOf. The
        // ignore-case flag and the letter-boundary check do not apply, because such text has no
        // spaces between words. This path returns the first occurrence, while the other path
        // returns the last, so a repeated name is scored by its earliest position.
        if (str2.charAt(0) > 11903) {
            // Example: 东京 in '日本东京' is found at 2, so resolve records end 4 and length 2. 日本 there
            // ends at 2, so the city, ending later, becomes the overall best.
            int indexOf$default = StringsKt.indexOf(str, str2, 0, false);
            if (indexOf$default >= 0) {
                return Integer.valueOf(indexOf$default);
            }
            // No occurrence gives null, the same signal the letter path uses, never -1.
            return null;
        }
        // The backward search starts at str.length(), so a hit that ends exactly at the end of the
        // text, such as Tokyo in 'JP Tokyo', is found on the first pass. Each later pass starts
        // one char before the last rejected hit.
        int length = str.length();
        // Searches backwards from the end. A hit that touches an ASCII letter is rejected, and the
        // search resumes just before it. Example: "Iranian" contains "Iran", but the following 'i'
        // rejects it.
        while (length >= 0) {
            // z is the ignore-case flag chosen by the caller: true for all table names, membership
            // in caseSensitiveCodes for country codes, and false for airport codes.
            int indexOf$default2 = StringsKt.lastIndexOf(str, str2, length, z);
            // A negative index from lastIndexOf means no occurrence remains in the part still
            // searched.
            if (indexOf$default2 < 0) {
                // Every candidate at or before the search start has been rejected, or none
                // existed.
                return null;
            }
            // The next search starts one char before this hit. When the hit was at index 0 this
            // becomes -1, which ends the loop after the current hit is checked.
            length = indexOf$default2 - 1;
            // Checks the char before and the char after the hit. Positions past either end of the
            // string become null and count as a boundary. Only A-Z and a-z block a match: "US1",
            // "US-West" and "东京US" all match "US".
            if (!isAsciiLetter(length >= 0 && length < str.length() ? Character.valueOf(str.charAt(length)) : null) && !isAsciiLetter((indexOf$default2 + str2.length() < 0 || indexOf$default2 + str2.length() >= str.length()) ? null : Character.valueOf(str.charAt(indexOf$default2 + str2.length())))) {
                // The left neighbour is read at length, which was just set to the hit minus one,
                // so the same variable is both the next search start and the position of the char
                // before the hit. Example: 'Oman' in 'Romania' is found at 1 ignoring case. The
                // 'R' at 0 is a letter, so the hit is rejected, and the next search from 0 finds
                // nothing, giving null.
                return Integer.valueOf(indexOf$default2);
            }
        }
        // Reached after a hit at index 0 was rejected, which sets length to -1. Example: 'Czech'
        // inside 'Czechia' is found at 0 and the 'i' after it rejects it, so the shorter name does
        // not match; Czechia itself matches through its own search.
        return null;
    }

    /**
     * Null stands for a position outside the string and is not a letter, so string edges act as
     * word boundaries.
     */
    public static boolean isAsciiLetter(Character ch) {
        // Digits, punctuation, accented letters such as 'é' and CJK characters all fall outside
        // the two ranges, so none of them blocks a neighbouring match.
        return ch != null && (new CharRange('a', 'z').contains(ch) || new CharRange('A', 'Z').contains(ch));
    }

    /**
     * Updates two things. The overall best match decides which country is returned. The per-code
     * map supplies coordinates for that country. Country-name and country-code matches carry null
     * coords, so they can pick the country but never replace city or airport coordinates in the
     * map.
     */
    public static final void keepBestMatch(Ref.ObjectRef objectRef, HashMap hashMap, NameMatch nameMatch) {
        // The overall best is compared by position alone, whatever the country, so the latest
        // mention in the text wins even against a longer, earlier name of another country.
        if (isBetterMatch(nameMatch, (NameMatch) objectRef.element)) {
            objectRef.element = nameMatch;
        }
        // Example: in 'Tokyo JP' the code JP (end 8, null coords) becomes the overall best in the
        // country pass. In the airport pass Tokyo (end 5) loses the overall comparison but,
        // carrying coords, fills the empty JP map entry, so the result is JP at 35.7, 139.7.
        if (nameMatch.coords != null) {
            String str = nameMatch.code;
            // Cities of one country compete by the same later-end rule. Example: 'Tokyo Osaka'
            // stores Tokyo with end 5 and then Osaka with end 11, so JP gets Osaka's point 34.7,
            // 135.5.
            if (isBetterMatch(nameMatch, (NameMatch) hashMap.get(str))) {
                hashMap.put(str, nameMatch);
            }
        }
    }

    /**
     * Returns the coords of the first country entry whose code equals str exactly
     * (case-sensitive), or null when no entry has that code.
     */
    public static LatLng findCountryCoords(String str) {
        Object obj;
        // Scans countries in table order and stops at the first entry with the code.
        Iterator it = countries.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // equals is called on the entry's code with the argument, so a null code matches
            // nothing, and a lowercase code such as 'jp' does not match 'JP'.
            if (((CountryEntry) obj).code.equals(str)) {
                break;
            }
        }
        // obj is null here only when the loop ran past the last entry.
        CountryEntry countryEntry = (CountryEntry) obj;
        if (countryEntry != null) {
            return countryEntry.coords;
        }
        return null;
    }

    /**
     * Resolves free text to a country code and coordinates, or returns null. The code comes from a
     * listed flag emoji first, then the best name, code or airport match, then the CN fallback.
     * Coordinates come from the best city or airport match for that code, else from the country
     * entry.
     */
    public static PlaceResult resolve(String str) {
        boolean z;
        // Created for each call with a null element, so no earlier resolve leaks a best match into
        // this one, and the first hit below always wins.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // Maps a country code to its best match that has coordinates. A code with no city or
        // airport hit has no key at all, so a get returns null for it.
        HashMap hashMap = new HashMap();
        // CN cities go only into the per-code map and never become the overall best. A Chinese
        // city alone therefore cannot outrank a foreign name. It only supplies CN coordinates and
        // triggers the CN fallback when nothing else matched.
        for (CityEntry cityEntry : (List<CityEntry>) cities) {
            // Every name of every CN city is tried, so a city named in both scripts keeps
            // whichever mention ends later.
            for (String str2 : (List<String>) cityEntry.names) {
                // Ignore-case is on, so 'beijing' and 'BEIJING' match. The Chinese names start
                // above the CJK threshold and take the exact-match path, where the flag is not
                // used.
                Integer indexOfWord = indexOfWord(str, str2, true);
                // A hit from either search path counts. The CJK path reports the first occurrence
                // and the letter path the last, and that position sets the end recorded below.
                if (indexOfWord != null) {
                    // The end is the index one past the match. Example: "去上海" finds "上海" at 1,
                    // giving end 3 and length 2.
                    NameMatch nameMatch = new NameMatch(indexOfWord.intValue() + str2.length(), str2.length(), cityEntry.code, cityEntry.coords);
                    // Example: '北京到上海' finds 北京 ending at 2 and 上海 ending at 5, so the CN entry
                    // becomes Shanghai. With nothing else matched, the fallback then gives CN at
                    // 31.2, 121.5.
                    if (isBetterMatch(nameMatch, (NameMatch) hashMap.get(cityEntry.code))) {
                        hashMap.put(cityEntry.code, nameMatch);
                    }
                }
            }
        }
        for (CountryEntry countryEntry : (List<CountryEntry>) countries) {
            // CN names and codes are skipped here and handled only by the fallback below, so any
            // other country in the text wins. Example: "中国香港" resolves to HK, not CN.
            if (!countryEntry.code.equals("CN")) {
                // All names of one country are tried in turn, so a country named in two scripts
                // keeps whichever mention ends later.
                for (String str3 : (List<String>) countryEntry.names) {
                    // Example: '印度尼西亚' contains 印度, a name of IN. IN's hit ends at 2 while ID's
                    // full name ends at 5, so ID replaces it as the overall best.
                    Integer indexOfWord2 = indexOfWord(str, str3, true);
                    if (indexOfWord2 != null) {
                        // Example: 'Japan 东京' records Japan ending at 5 here. 东京 in the airport
                        // pass ends at 8, beats it and fills the map, so the result is JP with
                        // Tokyo's point.
                        keepBestMatch(objectRef, hashMap, new NameMatch(indexOfWord2.intValue() + str3.length(), str3.length(), countryEntry.code, null));
                    }
                }
                // The last argument is passed as ignore-case to the search. Codes in
                // caseSensitiveCodes are therefore matched in any case, and all other codes only
                // as uppercase.
                Integer indexOfWord3 = indexOfWord(str, countryEntry.code, caseSensitiveCodes.contains(countryEntry.code));
                // Example: 'HK 01' finds HK at 0 with a space after it, so HK is chosen; no HK
                // city is in the tables, so the point is the country's 22.3, 114.2. In 'USA' the
                // code US is rejected by the 'A' after it, but the name USA matches.
                if (indexOfWord3 != null) {
                    // A code's length is always 2, so at the same end it keeps a longer name found
                    // earlier and loses to a longer one found later. Any name ending later beats
                    // it outright.
                    keepBestMatch(objectRef, hashMap, new NameMatch(indexOfWord3.intValue() + countryEntry.code.length(), countryEntry.code.length(), countryEntry.code, null));
                }
            }
        }
        // Airports are scanned after countries. A country name or code ending at the same place
        // with the same length as an airport name keeps priority.
        for (CityEntry cityEntry2 : (List<CityEntry>) airports) {
            for (String str4 : (List<String>) cityEntry2.names) {
                // Example: 'Frankfurt' appears only in this table, so it alone gives DE and the
                // point 50.1, 8.7.
                Integer indexOfWord4 = indexOfWord(str, str4, true);
                // Names here are searched with ignore-case like country names, so 'tokyo' matches
                // Tokyo.
                if (indexOfWord4 != null) {
                    // Unlike country hits, each hit here both competes for the overall best and
                    // may become its country's entry in the map.
                    keepBestMatch(objectRef, hashMap, new NameMatch(indexOfWord4.intValue() + str4.length(), str4.length(), cityEntry2.code, cityEntry2.coords));
                }
            }
            // Rows built with the three-argument CityEntry have an empty list, so this loop does
            // nothing for them.
            for (String str5 : (List<String>) cityEntry2.airportCodes) {
                // Airport codes are matched case-sensitively, so "LAX" matches and "lax" does not.
                // A lowercase word never selects an airport.
                Integer indexOfWord5 = indexOfWord(str, str5, false);
                // Several codes per city are tried, such as NYC and JFK for New York, and each hit
                // is scored on its own.
                if (indexOfWord5 != null) {
                    // Example: in 'US-LAX 01' the code US ends at 2 and LAX ends at 6, both
                    // accepted because '-' and ' ' are not letters. LAX becomes the overall best
                    // and the map's US entry, so the result is US at 34.1, -118.2.
                    keepBestMatch(objectRef, hashMap, new NameMatch(indexOfWord5.intValue() + str5.length(), str5.length(), cityEntry2.code, cityEntry2.coords));
                }
            }
        }
        // The fallback country is whatever entry is last in countries. It must be the same code
        // that the main loop skips ("CN"), or that country would be matched twice and the real
        // fallback would never be reached.
        CountryEntry countryEntry2 = (CountryEntry) CollectionsKt.last(countries);
        // A flag emoji is two regional indicator symbols, each standing for a letter A-Z.
        int[] array = str.codePoints().toArray();
        // Iterating code points rather than chars keeps each indicator as one int. Stopping at
        // count - 1 keeps array[i + 1] in range. Empty or one-code-point input skips the loop,
        // leaving no flag.
        int length = array.length - 1;
        // The name passes above run even when a flag decides the code below, because the map they
        // filled still supplies the flag country's city point.
        int i = 0;
        String str6;
        while (true) {
            // Only the first adjacent pair of regional indicators is used, and pairs overlap
            // because i advances by one. If that pair's code is not in countries, later flags in
            // the text are not tried and name matching decides instead.
            if (i >= length) {
                str6 = null;
                break;
            }
            // first is read at the old i and second after i moves, so each pass tests the code
            // points at i and i + 1.
            int first = array[i];
            // An offset from 127462 in the range 0..25 marks a regional indicator letter. Any
            // other code point fails the range check, so the loop moves on by one.
            int i3 = first - 127462;
            i++;
            int second = array[i];
            int i4 = second - 127462;
            // Both code points must be indicators. Example: for a non-indicator X followed by the
            // pair J, P, the pass at 0 fails on X and the pass at 1 finds the pair. A single
            // indicator next to ordinary text never qualifies.
            if (i3 >= 0 && i3 < 26 && i4 >= 0 && i4 < 26) {
                // Subtracting 127397 (127462 minus 65, the value of 'A') turns an indicator into
                // 'A'..'Z'. Example: 127471 (offset 9) becomes 74, 'J'. 127477 (offset 15) becomes
                // 80, 'P'. Together they give "JP".
                str6 = "" + (char) (first - 127397) + (char) (second - 127397);
                break;
            }
        }
        // A flag code counts only if countries has an entry for it, including CN. An unknown flag
        // is dropped, and text matching decides instead.
        if (str6 != null) {
            // z is reused as a found flag for this membership check.
            z = false;
            for (CountryEntry countryEntry : (List<CountryEntry>) countries) {
                // The built code is always two uppercase letters, so a plain equals against the
                // uppercase table codes is enough.
                if (countryEntry.code.equals(str6)) {
                    z = true;
                    break;
                }
            }
            // z is still false only when no entry had the flag code.
            if (!z) {
                // Example: a flag for AD is dropped here, since AD is only in microStateCoords and
                // not in countries, and the name passes decide.
                str6 = null;
            }
        }
        // Without a usable flag, the code of the best overall match is used, which is never CN.
        if (str6 == null) {
            // Any country name, country code or airport hit lands here, so one foreign mention
            // anywhere in the text keeps it away from the CN fallback.
            NameMatch nameMatch2 = (NameMatch) objectRef.element;
            if (nameMatch2 != null) {
                // This code comes from a country name, a country code or an airport hit, never
                // from a CN city, since the city pass never wrote objectRef.
                str6 = nameMatch2.code;
            } else {
                String str7 = countryEntry2.code;
                // The CN names are searched only here, when no other match exists.
                z = false;
                for (String name : (List<String>) countryEntry2.names) {
                    // CN names go through the same word search, so 'China' inside 'Chinatown' is
                    // rejected by the 't' after it, while 中国 matches anywhere in the text.
                    if (indexOfWord(str, name, true) != null) {
                        z = true;
                        break;
                    }
                }
                // Falls back to CN when a CN name appears or any CN city was recorded. With
                // neither, the text names no known place and the result is null.
                if (z || hashMap.get(str7) != null) {
                    // Either trigger alone is enough: 中国 with no city, or a CN city with no
                    // country name, as in '北京到上海'.
                    str6 = str7;
                }
                // Nothing matched at all: no flag, no name, no code and no city.
                if (str6 == null) {
                    // Example: an empty string finds nothing in any pass and has no flag, so it
                    // ends here.
                    return null;
                }
            }
        }
        // Map values are always city or airport matches with non-null coords, because
        // keepBestMatch and the city loop only store those. The best one for the chosen code gives
        // precise coordinates. Otherwise the country's own coordinates are used.
        NameMatch nameMatch3 = (NameMatch) hashMap.get(str6);
        // The map entry must belong to the chosen code. Example: for a US flag followed by
        // 'Tokyo', the flag picks US and the map holds only JP, so US gets its country point 37.4,
        // -121.9. For a JP flag followed by 'Osaka', the map holds Osaka and the result is JP at
        // 34.7, 135.5.
        LatLng latLng = nameMatch3 != null ? nameMatch3.coords : null;
        // Null here means no city or airport of the chosen code was mentioned, so the country
        // row's point is used.
        if (latLng == null) {
            latLng = findCountryCoords(str6);
            // This is reached only if the chosen code has no entry in countries.
            if (latLng == null) {
                // The result is then null rather than a code without coordinates.
                return null;
            }
        }
        // country is the flag code, the best match's code or CN, and coords always belong to that
        // same code.
        return new PlaceResult(str6, latLng);
    }

    /** The coordinates of a country code from the country table, or null. */
    public static Point findLocation(String code) {
        // Reads only the countries table, so a city point or a microStateCoords entry is never
        // returned here; an unknown or null code gives null.
        LatLng coords = findCountryCoords(code);
        // Copies lat and lon into a new Point in the same order.
        return coords == null ? null : new Point(coords.lat, coords.lon);
    }

    /**
     * Signed degrees, with south and west negative as the rows show (Sydney -33.9, 151.2); both
     * fields are final.
     */
    public static final class LatLng {
        public final double lat;
        public final double lon;

        public LatLng(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }
    }

    /**
     * One row of countries. Its names are searched with ignore-case and its code under the
     * caseSensitiveCodes rule, and its coords are the point used when no city of the code matched.
     */
    public static final class CountryEntry {
        public final String code;
        public final LatLng coords;
        public final List names;

        public CountryEntry(String code, LatLng coords, List names) {
            this.code = code;
            this.coords = coords;
            this.names = names;
        }
    }

    /**
     * One row of airports or cities. airportCodes are read only in the airport pass and searched
     * case-sensitively, while the cities pass reads names alone.
     */
    public static final class CityEntry {
        public final String code;
        public final LatLng coords;
        public final List names;
        public final List airportCodes;

        public CityEntry(String code, LatLng coords, List names) {
            // Fills airportCodes with an empty list, so the airport loop can iterate it without a
            // null check.
            this(code, coords, names, CollectionsKt.emptyList());
        }

        public CityEntry(String code, LatLng coords, List names, List airportCodes) {
            this.code = code;
            this.coords = coords;
            this.names = names;
            this.airportCodes = airportCodes;
        }
    }

    /** A name found in the text: where it ends, its length, its country and city coordinates. */
    public static final class NameMatch {
        /**
         * Exclusive end: the start index plus the name length, as resolve computes it; the main
         * key of isBetterMatch.
         */
        public final int end;
        /**
         * The matched name's char count; it only breaks ties between equal ends.
         */
        public final int length;
        public final String code;
        /**
         * Null for country names and codes, set for city and airport hits; only non-null coords
         * admit a match to the per-code map.
         */
        public final LatLng coords;

        public NameMatch(int end, int length, String code, LatLng coords) {
            this.end = end;
            this.length = length;
            this.code = code;
            this.coords = coords;
        }
    }

    /**
     * What resolve returns: the chosen code and its point. resolve gives null instead of a result
     * with null coords.
     */
    public static final class PlaceResult {
        public final String country;
        public final LatLng coords;

        public PlaceResult(String country, LatLng coords) {
            this.country = country;
            this.coords = coords;
        }
    }

    /** Table rows of microStateCoords: (code, coordinates). */
    static final class CoordinatePairs {
        static Pair of(double lat, double lon, String code) {
            // The arguments come as lat, lon, code, but the pair puts the code first so it becomes
            // the map key.
            return new Pair(code, new Point(lat, lon));
        }
    }
}
