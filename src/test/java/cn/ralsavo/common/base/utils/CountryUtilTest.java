/*
 * Checks CountryUtil's static province, city and county tables. There are 34 provinces, each with
 * at least one city, and every city name is unique across all provinces and has counties.
 * Municipalities list themselves as their only city, and unknown names give null.
 */
package cn.ralsavo.common.base.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The city pickers look counties up by city name alone and index the lists unguarded. */
public class CountryUtilTest {

    @Test
    public void everyCityHasCountiesAndAUniqueName() {
        // Collects city names across all provinces. Set.add returns false on a repeat, which fails
        // the assertion with that city's name as the message.
        Set<String> cities = new HashSet<>();
        assertEquals(34, CountryUtil.getProvinces().length);
        for (String province : CountryUtil.getProvinces()) {
            assertTrue(province, CountryUtil.getCitys(province).length > 0);
            for (String city : CountryUtil.getCitys(province)) {
                assertTrue(city, cities.add(city));
                assertTrue(city, CountryUtil.getCountys(city).length > 0);
            }
        }
    }

    @Test
    public void municipalitiesAreTheirOwnCityAndUnknownNamesGiveNull() {
        // A municipality's city list is itself alone, and its counties are looked up under the
        // same name.
        assertArrayEquals(new String[]{"北京市"}, CountryUtil.getCitys("北京市"));
        assertTrue(Arrays.asList(CountryUtil.getCountys("重庆市")).containsAll(Arrays.asList("渝中区", "巫山县")));
        assertArrayEquals(new String[]{"广州市", "韶关市"}, Arrays.copyOf(CountryUtil.getCitys("广东省"), 2));
        assertNull(CountryUtil.getCitys("火星"));
        assertNull(CountryUtil.getCountys("火星"));
    }
}
