/*
 * Re-exports DBConstant column names as compile-time constants, grouped by the holder they come
 * from: TBLSessionData, TBLSceneType and TBLSubSceneType.
 */
package apps.maxerience.clicktowin.db.entity

import apps.maxerience.clicktowin.db.DBConstant

/**
 * Column names for the @ColumnInfo annotations; they are the DBConstant names the DAO queries use.
 */
object AppDBConstants {
    /**
     * const val accepts only compile-time constants, so each DBConstant member used here must
     * itself be a const or a literal; changing one changes the column name in every annotation
     * that uses the matching constant.
     */
    const val COLUMN_USER_ID = DBConstant.TBLSessionData.USER_ID
    const val COLUMN_SESSION_UID = DBConstant.TBLSessionData.SESSION_UID
    const val COLUMN_SESSION_START_TIME = DBConstant.TBLSessionData.SESSION_START_TIME
    const val COLUMN_SESSION_END_TIME = DBConstant.TBLSessionData.SESSION_END_TIME
    const val COLUMN_SESSION_OUTLET_CODE = DBConstant.TBLSessionData.OUTLET_CODE
    const val COLUMN_SESSION_VISIT_DATE = DBConstant.TBLSessionData.VISIT_DATA
    const val COLUMN_SESSION_TIME_ZONE = DBConstant.TBLSessionData.LOCAL_TIMEZONE
    const val COLUMN_SESSION_LATITUDE = DBConstant.TBLSessionData.LATITUDE
    const val COLUMN_SESSION_LONGITUDE = DBConstant.TBLSessionData.LONGITUDE
    const val COLUMN_SESSION_ATTRIBUTES = DBConstant.TBLSessionData.ATTRIBUTES
    const val COLUMN_SESSION_TOTAL_SCENES = DBConstant.TBLSessionData.TOTAL_SCENES
    const val COLUMN_SESSION_TOTAL_SCENES_IMAGES = DBConstant.TBLSessionData.TOTAL_SCENES_IMAGES
    const val COLUMN_SESSION_IS_UPLOADED = DBConstant.TBLSessionData.IS_UPLOADED

    const val COLUMN_CODE = DBConstant.TBLSceneType.CODE

    /**
     * COLUMN_ID carries the SUB_SCENE_ID value and COLUMN_SUB_CODE carries the CODE value, both
     * from TBLSubSceneType.
     */
    const val COLUMN_ID = DBConstant.TBLSubSceneType.SUB_SCENE_ID
    const val COLUMN_SUB_CODE = DBConstant.TBLSubSceneType.CODE
    const val COLUMN_SUB_NAME = DBConstant.TBLSubSceneType.NAME
    const val COLUMN_SUB_COUNT = DBConstant.TBLSubSceneType.CAPTURE_COUNT
    const val COLUMN_SUB_OTHER_NAMES = DBConstant.TBLSubSceneType.OTHER_LANGUAGE
    const val COLUMN_SCENE_TYPE_CODE = DBConstant.TBLSubSceneType.SCENE_TYPE_CODE
    const val COLUMN_SCENE_TYPE_NAME = DBConstant.TBLSubSceneType.SCENE_TYPE_NAME
}
