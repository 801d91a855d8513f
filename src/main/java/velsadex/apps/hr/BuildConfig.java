package velsadex.apps.hr;

public final class BuildConfig {
    public static final String APPLICATION_ID = "id.velsadex.mobile";
    public static final String BASE_URL = "https://api.app.example/v3/";
    public static final String BASE_URL_BETTER = "https://permit-service.app.example/v1/";
    public static final String BASE_URL_CEDEA = "https://customer-a-service.app.example/v1/";
    public static final String BASE_URL_MEDISEND = "https://customer-b-service.app.example/v1/";
    public static final String BASE_URL_MERCHANDISER = "https://merchandise-service.app.example/v1/";
    public static final String BASE_URL_REKSO = "https://drive.gs.example/v1/";
    public static final String BASE_URL_SALESTASK = "https://salestask-service.app.example/v1/";
    public static final String BASE_URL_SALESVISIT = "https://sales-visit-service.app.example/v1/";
    public static final String BASE_URL_SURVEY = "https://survey-service.app.example/v1/";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String KEY_IV = "KEY_IV_PLACEHOLDER_0000000000000";
    public static final int VERSION_CODE = 40;
    public static final String VERSION_NAME = "1.1.50";
}
