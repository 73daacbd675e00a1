/*
 * Converts WGS-84 fixes to Baidu coordinates in two steps and measures distances. wgsToGaoDe adds
 * an offset built from polynomial and sine terms, scaled to degrees on the Krasovsky ellipsoid.
 * gaoDeToBaidu rotates and scales that result, and LocationUtils chains the two.
 */
package cn.ralsavo.common.base.utils;

/**
 * Coordinate helpers.
 */
public class LocationUtil {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    /**
     * WGS-84 equatorial radius in metres, used only by DistanceOfTwoPoints.
     */
    private static final double EARTH_RADIUS = 6378137.0;
    /** Krasovsky 1940, the ellipsoid of GCJ-02. */
    private static final double KRASOVSKY_A = 6378245.0;
    /**
     * First eccentricity squared of the Krasovsky ellipsoid.
     */
    private static final double KRASOVSKY_EE = 0.00669342162296594323;

    /**
     * WGS-84 (the framework's fixes) to GCJ-02 (Gaode). Returns {longitude, latitude}.
     */
    public static double[] wgsToGaoDe(double lng, double lat) {
        // x and y are degrees from a fixed reference point, and they feed both offset series.
        double x = lng - 105.0, y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320.0 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = Math.toRadians(lat);
        double magic = 1 - KRASOVSKY_EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        // magic is 1 − e²·sin²φ. Dividing by the meridian radius a(1−e²)/magic^1.5 here, and by
        // the parallel radius a·cosφ/√magic below, turns the metre offsets into degrees.
        dLat = dLat * 180.0 / (KRASOVSKY_A * (1 - KRASOVSKY_EE) / (magic * sqrtMagic) * Math.PI);
        dLng = dLng * 180.0 / (KRASOVSKY_A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lng + dLng, lat + dLat};
    }

    /**
     * GCJ-02 (Gaode) to BD-09 (Baidu). Returns {longitude, latitude}.
     */
    public static double[] gaoDeToBaidu(double lng, double lat) {
        // Works in polar form: the radius and angle get small sine and cosine nudges, then the
        // point returns to Cartesian form plus a fixed shift.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    /**
     * Great-circle distance in metres between two points given in degrees.
     */
    public static double DistanceOfTwoPoints(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // Haversine central angle in radians; for example, points 1° of latitude apart give s ≈
        // 0.0174533, and times 6378137 that is about 111319 m.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }
}
