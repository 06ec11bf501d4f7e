package app.config.constants;

/**
 * The type App constants.
 */
public class AppConstants {
    /** The Count pinned shortcut id. */
    /*
     * Key
     * */
    public static final String countPinnedShortcutId = "COUNT_PINNED_SHORTCUT_ID";

    /** The Count dynamic shortcut id. */
    public static final String countDynamicShortcutId = "COUNT_DYNAMIC_SHORTCUT_ID";

    /** The Temperature measure pinned shortcut id. */
    public static final String temperatureMeasurePinnedShortcutId =
            "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID";
    /** The Temperature measure dynamic shortcut id. */
    public static final String temperatureMeasureDynamicShortcutId =
            "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID";

    /** The Measure pinned shortcut id. */
    public static final String measurePinnedShortcutId = "MEASURE_PINNED_SHORTCUT_ID";
    /** The Measure dynamic shortcut id. */
    public static final String measureDynamicShortcutId = "MEASURE_DYNAMIC_SHORTCUT_ID";
    /** The Shortcut key. */
    public static final String shortcutKey = "shortcut";
    /** The Shortcut id key. */
    public static final String shortcutIdKey = "shortcutId";
    /** The Source key. */
    public static final String sourceKey = "source";
    /** The App widget. */
    public static final String appWidget = "appWidget";
    /** The Count object history detail data. */
    public static final String countObjectHistoryDetailData = "COUNT_OBJECT_HISTORY_DETAIL_DATA";
    /** The Count object token key. */
    public static final String countObjectTokenKey = "COUNT_OBJECT_TOKEN_KEY";
    /** The Identify word data. */
    public static final String identifyWordData = "IDENTIFY_WORD_DATA";
    /** The Identify animal data. */
    public static final String identifyAnimalData = "IDENTIFY_ANIMAL_DATA";
    /** The Identify fruit data. */
    public static final String identifyFruitData = "IDENTIFY_FRUIT_DATA";
    /** The Identify car data. */
    public static final String identifyCarData = "IDENTIFY_CAR_DATA";
    /** The Identify bank card data. */
    public static final String identifyBankCardData = "IDENTIFY_BANK_CARD_DATA";
    /** The Identify id card data. */
    public static final String identifyIdCardData = "IDENTIFY_ID_CARD_DATA";
    /** The Identify plant data. */
    public static final String identifyPlantData = "IDENTIFY_PLANT_DATA";
    /** The Identify img data. */
    public static final String identifyImgData = "IDENTIFY_IMG_DATA";
    /** The Audit identify img data. */
    public static final String auditIdentifyImgData = "AUDIT_IDENTIFY_IMG_DATA";
    /** The Identify qr code result data. */
    public static final String identifyQrCodeResultData = "IDENTIFY_QR_CODE_RESULT_DATA";
    /** The Identify word guide key. */
    public static final String identifyWordGuideKey = "IDENTIFY_WORD_GUIDE_KEY";
    /** The Identify animal guide key. */
    public static final String identifyAnimalGuideKey = "IDENTIFY_ANIMAL_GUIDE_KEY";
    /** The Identify fruit guide key. */
    public static final String identifyFruitGuideKey = "IDENTIFY_FRUIT_GUIDE_KEY";
    /** The Identify car guide key. */
    public static final String identifyCarGuideKey = "IDENTIFY_CAR_GUIDE_KEY";
    /** The Identify plant guide key. */
    public static final String identifyPlantGuideKey = "IDENTIFY_PLANT_GUIDE_KEY";
    /** The Count object result location list. */
    public static final String countObjectResultLocationList =
            "COUNT_OBJECT_RESULT_LOCATION_LIST";
    /** The Count bamboo stick guide key. */
    public static final String countBambooStickGuideKey = "COUNT_BAMBOO_STICK_GUIDE_KEY";
    /** The Count reinforced guide key. */
    public static final String countReinforcedGuideKey = "COUNT_REINFORCED_GUIDE_KEY";
    /** The Count steel pipe guide key. */
    public static final String countSteelPipeGuideKey = "COUNT_STEEL_PIPE_GUIDE_KEY";
    /** The First scan rare thing. */
    public static final String firstScanRareThing = "FIRST_SCAN_RARE_THING";
    /** The Save or copy key. */
    public static final String saveOrCopyKey = "SAVE_OR_COPY_KEY";
    /** The Create qr code content key. */
    public static final String createQrCodeContentKey = "CREATE_QR_CODE_CONTENT_KEY";
    /** The Is added widget key. */
    public static final String isAddedWidgetKey = "IS_ADDED_WIDGET";
    /** The Ocr token key. */
    public static final String ocrTokenKey = "OCR_TOKEN_KEY";
    /** The Img token key. */
    public static final String imgTokenKey = "IMG_TOKEN_KEY";
    /** The History detail data. */
    public static final String historyDetailData = "HISTORY_DETAIL_DATA";
    /** The Body height key. */
    public static final String bodyHeightKey = "BODY_HEIGHT_KEY";
    /** The Identify type. */
    public static final String identifyType = "IDENTIFY_TYPE";
    /** The Scan bank card use key. */
    public static final String scanBankCardUseKey = "SCAN_BANK_CARD_USE";

    /** The Scan bank card first time. */
    public static final String scanBankCardFirstTime = "SCAN_BANK_CARD_FIRST_TIME";

    /** The Scan id card use key. */
    public static final String scanIdCardUseKey = "SCAN_ID_CARD_USE";

    /** The Scan id card first time. */
    public static final String scanIdCardFirstTime = "SCAN_ID_CARD_FIRST_TIME";

    /** The Qfq index key. */
    public static final String qfqIndexKey = "QFQ_INDEX";

    /** The Scan bank card request code. */
    public static final int scanBankCardRequestCode = 102;
    /** The Scan id card request code. */
    public static final int scanIdCardRequestCode = 100;
    /**
     * The Initialized.
     */
    public static boolean initialized;
    /**
     * The Debug enabled.
     */
    public static boolean debugEnabled;
    /*
     * Values
     * */
    public static final int code2000 = 2000;
    public static final int code2001 = 2001;
    public static final int code4001 = 4001;
    public static final int code3001 = 3001;
    public static final int code9010 = 9010;
    public static final int code8b = 8;
    public static final int code11 = 11;
    public static final int code2000b = 2000;
    public static final int code1202 = 1202;
    public static final int code1203 = 1203;
    public static final int code3000 = 3000;
    public static final int code8 = 8;
    public static final int code9b = 9;
    public static final int code1a = 1;
    public static final int code1b = 1;
    public static final int code9020 = 9020;
    public static final int code7001 = 7001;
    public static final int code7002 = 7002;
    public static final int code5000 = 5000;
    public static final int code1204 = 1204;
    public static final int code12 = 12;
    public static final int code3001b = 3001;
    public static final int code1c = 1;
    public static final int code1201 = 1201;
    public static final int code7a = 7;
    public static final int code1d = 1;
    public static final int code1e = 1;
    public static final int code3000b = 3000;
    public static final int code10 = 10;
    public static final int code4000 = 4000;
    public static final int code2a = 2;
    public static final int code3a = 3;
    public static final int code6a = 6;
    public static final int code7b = 7;
    public static final int code5a = 5;
    public static final int code40 = 40;
    public static final int code14 = 14;
    public static final int code100a = 100;
    public static final int code800 = 800;
    public static final int code60 = 60;
    public static final int code9001 = 9001;
    public static final int code4a = 4;
    public static final int code2b = 2;
    public static final int code1f = 1;
    public static final int code6b = 6;
    public static final int code3b = 3;
    public static final int code5b = 5;
    public static final int code4b = 4;
    public static final int code2c = 2;
    public static final int code2d = 2;
    public static final int code9021 = 9021;
    public static final int code6c = 6;
    public static final int code5c = 5;
    public static final int code1g = 1;
    public static final int code5d = 5;
    public static final int code2f = 2;
    public static final int code1h = 1;
    public static final int code106 = 106;
    public static final int code3c = 3;
    public static final int code2g = 2;
    public static final int code20 = 20;
    public static final int code701 = 701;
    public static final int code2h = 2;
    public static final int resultCode30001 = 30001;
    public static final int code30 = 30;
    public static final int code3d = 3;
    public static final int code3e = 3;
    public static final int code13 = 13;
    public static final int code3f = 3;
    public static final int code1i = 1;
    public static final int code9000 = 9000;
    public static final int code700 = 700;
    public static final int code10b = 10;
    public static final int code2i = 2;
    public static final int code15 = 15;
    public static final int code50 = 50;
    public static final int code4c = 4;
    public static final int code4d = 4;
    public static final int code6000 = 6000;
    public static final int code101 = 101;
    public static final int code2j = 2;
    public static final int code99 = 99;
    public static final int code101b = 101;
    public static final int code702 = 702;
    public static final int code9011 = 9011;

    static {
        getChannelCode();
        initialized = false;
    }

    /**
     * Compute ratio float.
     *
     * @param ratio the ratio
     * @param value the value
     * @param scale the scale
     * @param stamp the stamp
     * @return the float
     */
    public static float computeRatio(float ratio, double value, float scale, long stamp) {
        return 0.3540216f;
    }

    /**
     * Gets channel code.
     *
     * @return the channel code
     */
    public static String getChannelCode() {
        return "kvtr";
    }
}
