/*
 * Collects the SQL names the database layer shares: table names, per-table column names, and the
 * database file name and versions. The DAO queries and migrations build their SQL from these
 * constants. A renamed table or column must change here and must also agree with the entity
 * mappings, or Room's queries and schema check will not match the table.
 */
package apps.maxerience.clicktowin.db

class DBConstant {

    object TABLE_NAME {
        const val TBL_SESSION_DATA = "tblSessionData"
        const val TBL_SCENE_DATA = "tblSceneData"
        const val TBL_SCENE_IMAGES_DATA = "tblSceneImagesData"
        const val TBL_SCENE_TYPE = "tblSceneType"
        const val TBL_SUB_SCENE_TYPE = "tblSubSceneType"
        const val TBL_NOTIFICATIONS = "Notifications"
        const val TBL_COOLER_DATA = "CoolerData"
    }

    companion object {
        /**
         * Must equal the target version of the last registered migration, which MIGRATION_2_3
         * reads from here. Raising it needs a new migration added in AppDatabase.getDatabase, or
         * Room cannot open an existing file at the lower version.
         */
        const val DB_VERSION = 3
        /**
         * Start version of MIGRATION_1_2.
         */
        const val OLD_DB_VERSION = 1
        const val DB_NAME = "ClickToWin.sqlite"
    }


    /**
     * Column names of tblSessionData. SessionDataDao treats sessionEndTime 0 as a session that is
     * still open and isUploaded 0 as one not yet sent.
     */
    object TBLSessionData {
        const val ID = "ID"
        const val SESSION_UID = "sessionUid"
        const val OUTLET_CODE = "outletCode"
        const val USER_ID = "userId"
        const val SESSION_START_TIME = "sessionStartTime"
        const val SESSION_END_TIME = "sessionEndTime"
        const val ATTRIBUTES = "attributes"
        const val TOTAL_SCENES = "totalScenes"
        const val TOTAL_SCENES_IMAGES = "totalScenesImages"
        const val IS_UPLOADED = "isUploaded"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val VISIT_DATA = "visitDate"
        const val LOCAL_TIMEZONE = "localTimeZone"
    }

    /**
     * Column names of tblSceneData. SceneDataDao treats isUploaded as 0 pending, 1 uploaded and -1
     * failed. It treats isDeleted 1 as a scene hidden from the pending and counting queries while
     * its row is kept.
     */
    object TBLSceneData {
        const val ID = "id"
        const val SESSION_UID = "sessionUid"
        const val SCENE_UID = "sceneUid"
        const val OUTLET_CODE = "outletCode"
        const val SCENE_TYPE_ID = "sceneTypeId"
        const val SUB_SCENE_TYPE_ID = "subSceneTypeId"
        const val ASSET_CODE = "assetCode"
        const val ASSET_DETAILS = "assetDetails"
        const val SCENE_CAPTURED_TIME = "sceneCapturedTime"
        const val IMAGE_COUNT = "imageCount"
        const val IS_UPLOADED = "isUploaded"
        const val IS_DELETED = "isDeleted"
        const val SURVEY_STATUS = "surveyStatus"
        const val COOLER_ID = "coolerId"
        const val SENSOR_FILE_PATH = "sensorFilePath"
    }

    object TBLSceneImagesData {
        const val ID = "id"
        const val SESSION_UID = "sessionUid"
        const val SCENE_UID = "sceneUid"
        const val IMAGE_UID = "imageUid"
        const val IMAGE_GROUP_ID = "imageGroupId"
        const val IMAGE_SERIAL_NUMBER = "imageSerialNumber"
        const val PATH = "path"
        const val IMAGE_ATTRIBUTES = "imageAttributes"
        const val IMAGE_CAPTURED_TIME = "imageCapturedTime"
    }

    /**
     * otherLanguage was added to this table by MIGRATION_1_2.
     */
    object TBLSceneType {
        const val ID = "id"
        const val CODE = "code"
        const val CATEGORY = "category"
        const val IS_REQUIRED = "isRequired"
        const val OTHER_LANGUAGE = "otherLanguage"
    }

    /**
     * Since version 3, rows are keyed by code together with sceneTypeCode.
     */
    object TBLSubSceneType {
        const val SUB_SCENE_ID = "subSceneId"
        const val SCENE_TYPE_CODE = "sceneTypeCode"
        const val SCENE_TYPE_NAME = "sceneTypeName"
        const val NAME = "name"
        const val CODE = "code"
        const val OTHER_LANGUAGE = "otherLanguage"
        const val CAPTURE_COUNT = "captureCount"
    }

    object TBL_COOLER_DATA {
        const val COOLER_ID = "coolerId"
        const val COOLER_CODE = "coolerCode"
        const val COOLER_NAME = "coolerName"
        const val COOLER_IMAGE = "coolerImage"
        const val OUTLET_ID = "outletId"
        const val OUTLET_CODE = "outletCode"
        const val PICTURE_OF_SUCCESS = "pictureOfSuccess"
        const val SCENE_UUID = "sceneUUID"
    }

    /**
     * isRead holds 0 or 1; NotificationDao sets it to 1 and counts rows where it is 0.
     */
    object TBL_NOTIFICATIONS {
        const val COOLER_ID = "coolerId"
        const val MESSAGE = "message"
        const val REFERENCE_ID = "referenceId"
        const val NOTIFICATION_ID = "notificationId"
        const val ACTION = "action"
        const val RESULT = "result"
        const val TIMESTAMP = "timestamp"
        const val IS_READ = "isRead"
    }
}
