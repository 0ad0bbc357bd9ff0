package fennonor.android.api;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "fennonor.android.api";
    public static final String KUDOS_API_BASE_URL = "https://stagingplatformapi.lender.example/v3/api/";
    public static final String VERSION = "1.0.0";
    public static final String BUILD_TYPE = "release";
}
