package cn.ralsavo.common.base.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * China's provinces, cities and counties, read once from china_area.txt next to this class
 * ("#province" lines, then "city:county,county,..." lines). City names are unique, so a county
 * list is found by the city name alone; every listed city has at least one county.
 */
public class CountryUtil {
	private static Map<String, String[]> provinces;
	private static Map<String, String[]> counties;

	private static synchronized void load() {
		if (provinces != null) {
			return;
		}
		Map<String, String[]> p = new LinkedHashMap<>();
		Map<String, String[]> c = new LinkedHashMap<>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				CountryUtil.class.getResourceAsStream("china_area.txt"), StandardCharsets.UTF_8))) {
			String province = null;
			List<String> cities = new ArrayList<>();
			for (String line; (line = in.readLine()) != null; ) {
				if (line.startsWith("#")) {
					if (province != null) {
						p.put(province, cities.toArray(new String[0]));
					}
					province = line.substring(1);
					cities = new ArrayList<>();
				} else if (line.indexOf(':') > 0) {
					String city = line.substring(0, line.indexOf(':'));
					cities.add(city);
					c.put(city, line.substring(line.indexOf(':') + 1).split(","));
				}
			}
			if (province != null) {
				p.put(province, cities.toArray(new String[0]));
			}
		} catch (IOException e) {
			throw new IllegalStateException("china_area.txt unreadable", e);
		}
		counties = c;
		provinces = p;
	}

	public static String[] getProvinces() {
		load();
		return provinces.keySet().toArray(new String[0]);
	}

	/**
	 * The cities of a province, or null for an unknown name.
	 */
	public static String[] getCitys(String province) {
		load();
		String[] s = provinces.get(province);
		return s == null ? null : s.clone();
	}

	/**
	 * The counties of a city, or null for an unknown name.
	 */
	public static String[] getCountys(String city) {
		load();
		String[] s = counties.get(city);
		return s == null ? null : s.clone();
	}
}
