/*
 * Stores per-target rows in the permission table of the shared account database. Reads turn each
 * row into an IMPermissionVo, mapping the isOpen column to a boolean. Inserts, updates and deletes
 * all match rows by target. Because the table has UNIQUE(target), a target has at most one row
 * whatever its type. A second addBanUser for a stored target therefore fails, and changing a
 * stored row needs updateBanUserByTarget or a delete first.
 */
package com.iflytek.im_lib.db;

import android.content.Context;

import com.iflytek.im_lib.db.bean.IMPermissionVo;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class IMBanUserDBImpl implements IMBanUserDBInterface {

    private ChatDBHelper mDBHelper;
    private SQLiteDatabase mDB;


    public IMBanUserDBImpl(Context mContext, String account) {
        mDBHelper = ChatDBHelper.getInstance(mContext, account);
        mDB = mDBHelper.getWritableDatabase();
    }

    @Override
    public List<IMPermissionVo> getBanListByTarget(String target) {
        List<IMPermissionVo> list = new ArrayList<>();
        // Target is unique, so the list holds at most one item even though the query loops.
        String sql = "select * from " + "permission" + " where " + "target" + " = ? ";
        Cursor query = mDB.rawQuery(sql, new String[]{target});
        while (query.moveToNext()) {
            IMPermissionVo permissionVo = new IMPermissionVo();
            permissionVo.setUid(query.getString(query.getColumnIndex("uid")));
            permissionVo.setTarget(query.getString(query.getColumnIndex("target")));
            permissionVo.setType(query.getInt(query.getColumnIndex("type")));
            String isOpen = query.getString(query.getColumnIndex("isOpen"));
            // Only the text "0" maps to closed. Any other stored value, or NULL, reads as open.
            if ("0".equals(isOpen)) {
                permissionVo.setOpen(false);
            } else {
                permissionVo.setOpen(true);
            }
            list.add(permissionVo);
        }
        query.close();
        return list;
    }

    @Override
    public com.iflytek.im_lib.db.bean.IMPermissionVo getPermissionByTargetId(String target, int type) {
        String sql = "select * from " + "permission" + " where " + "target" + " = ? and type=? ";
        Cursor query = mDB.rawQuery(sql, new String[]{target, String.valueOf(type)});
        com.iflytek.im_lib.db.bean.IMPermissionVo permissionVo = null;
        // Returns null when no row has this target and type; otherwise the loop keeps the last row
        // it read.
        while (query.moveToNext()) {
            permissionVo = new com.iflytek.im_lib.db.bean.IMPermissionVo();
            permissionVo.setUid(query.getString(query.getColumnIndex("uid")));
            permissionVo.setTarget(query.getString(query.getColumnIndex("target")));
            permissionVo.setType(query.getInt(query.getColumnIndex("type")));
            String isOpen = query.getString(query.getColumnIndex("isOpen"));
            if ("0".equals(isOpen)) {
                permissionVo.setOpen(false);
            } else {
                permissionVo.setOpen(true);
            }
        }
        query.close();
        return permissionVo;
    }


    @Override
    public boolean addBanUser(com.iflytek.im_lib.db.bean.IMPermissionVo userInfo) {
        try {
            mDB.beginTransaction();
            singleInsertBanUser(userInfo);//插入普通表数据
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            // A duplicate target violates UNIQUE(target), and that exception lands here. The
            // insert is rolled back and the caller gets false.
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    @Override
    public boolean isExist(com.iflytek.im_lib.db.bean.IMPermissionVo userInfo) {
        // Matches on target only and ignores type, which mirrors the table's uniqueness key.
        String sql = "select * from " + "permission" + " where " + "target" + " = ?";
        Cursor query = mDB.rawQuery(sql, new String[]{userInfo.getTarget()});
        if (query.getCount() > 0) {
            query.close();
            return true;
        } else {
            query.close();
            return false;
        }
    }

    private void singleInsertBanUser(com.iflytek.im_lib.db.bean.IMPermissionVo userInfo) {
        // The positional values after the NULL _id follow the column order uid, target, type,
        // isOpen. isOpen is passed as a Java boolean.
        Object args[] = {userInfo.getUid(),
                userInfo.getTarget(),
                userInfo.getType(),
                userInfo.isOpen()};
        mDB.execSQL("INSERT INTO " + "permission" + " VALUES(" +
                "NULL," +
                "?,?,?,?)", args);
    }

    @Override
    public boolean updateBanUserByTarget(com.iflytek.im_lib.db.bean.IMPermissionVo currentState) {
        Object args[] = {currentState.isOpen(),
                currentState.getTarget(), currentState.getType()};
        try {
            // This runs without a transaction. execSQL reports no row count, so true is returned
            // even when no row matches the target and type.
            mDB.execSQL("UPDATE " + "permission" + " set " + "isOpen = ? " + " where " + "target" + " = ? and type = ?", args);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean deleteBanUserByTarget(String target) {
        try {
            mDB.beginTransaction();
            // Removes the target's row regardless of type, and a target with no row still returns
            // true.
            mDB.delete("permission", "target" + "=?", new String[]{target});
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    @Override
    public void closeDB() {
        mDB.close();
    }
}
