/*
 * Reads and writes the bangroup table, whose rows are keyed by group id and carry a userId and
 * type. Every instance takes its database from the shared ChatDBHelper singleton, so the account
 * argument only picks the file if no helper exists yet. Writes run inside a transaction and report
 * failure by returning false rather than throwing.
 */
package com.iflytek.im_lib.db;

import android.content.Context;

import com.iflytek.im_lib.db.bean.IMGroupBanVo;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class IMBanGroupDBImpl implements IMBanGroupDBInterface {

    private ChatDBHelper mDBHelper;
    private SQLiteDatabase mDB;


    public IMBanGroupDBImpl(Context mContext, String account) {
        mDBHelper = ChatDBHelper.getInstance(mContext, account);
        mDB = mDBHelper.getWritableDatabase();
    }

    @Override
    public List<IMGroupBanVo> getBanGroupList() {
        List<IMGroupBanVo> list = new ArrayList<>();
        String sql = "select * from " + "bangroup";
        // Returns every row unfiltered, in no defined order. An empty table gives an empty list.
        Cursor query = mDB.rawQuery(sql, null);
        while (query.moveToNext()) {
            IMGroupBanVo permissionVo = new IMGroupBanVo();
            permissionVo.setGroupId(query.getString(query.getColumnIndex("groupId")));
            permissionVo.setType(query.getInt(query.getColumnIndex("type")));
            permissionVo.setUserId(query.getString(query.getColumnIndex("userId")));
            list.add(permissionVo);
        }
        query.close();
        return list;
    }

    @Override
    public boolean isBanInGroup(String groupId) {
        String sql = "select * from " + "bangroup where groupId = ?";
        Cursor query = mDB.rawQuery(sql, new String[]{groupId});
        // Only the row count matters here. Since groupId is unique, the count is 0 or 1.
        if (query.getCount() > 0) {
            query.close();
            return true;
        } else {
            query.close();
            return false;
        }
    }

    @Override
    public boolean addBanGroup(IMGroupBanVo userInfo) {
        try {
            mDB.beginTransaction();
            singleInsertBanUser(userInfo);//插入普通表数据
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            // Any exception skips setTransactionSuccessful, so the endTransaction call in finally
            // rolls the insert back.
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    private void singleInsertBanUser(IMGroupBanVo userInfo) {
        // An existing group row is left untouched, and addBanGroup still returns true. This path
        // therefore cannot change the userId or type of a stored group.
        if (isBanInGroup(userInfo.getGroupId())) {
            return;
        } else {
            Object args[] = {
                    userInfo.getGroupId(),
                    userInfo.getUserId(),
                    userInfo.getType()};
            // Values are positional. NULL lets SQLite assign _id, then groupId, userId and type
            // follow in onCreate's column order.
            mDB.execSQL("INSERT INTO " + "bangroup" + " VALUES(" +
                    "NULL," +
                    "?,?,?)", args);
        }
    }

    @Override
    public boolean deleteBanGroup(String groupId) {
        try {
            mDB.beginTransaction();
            // Deleting a group id that has no row is not an error and still returns true.
            mDB.delete("bangroup", "groupId" + "=?", new String[]{groupId});
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    /**
     * 删除所有禁言群数据
     *
     * @return
     */
    @Override
    public boolean deleteAllBanGroup() {
        try {
            mDB.beginTransaction();
            mDB.delete("bangroup", null, null);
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
