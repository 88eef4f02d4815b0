package apps.maxerience.clicktowin.db.entity

import apps.maxerience.clicktowin.db.DBConstant

/**
 * Table names for the @Entity annotations; they are the DBConstant names the DAO queries use.
 */
object TableNames {
    const val SESSION_TABLE = DBConstant.TABLE_NAME.TBL_SESSION_DATA
    const val SCENE_TYPE_TABLE = DBConstant.TABLE_NAME.TBL_SCENE_TYPE
    const val SUB_SCENE_TABLE = DBConstant.TABLE_NAME.TBL_SUB_SCENE_TYPE
}
