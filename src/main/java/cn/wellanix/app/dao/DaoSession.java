/*
 * Builds a greenDAO session over one SQLiteDatabase. The constructor clones each DAO's config from
 * the supplied map, sets up an identity scope of the requested type on each clone, builds
 * UsersPhoneDao and SettingPhoneDao from those clones and registers both by entity class. clear()
 * empties both identity caches, and the getters hand out the same two DAO instances for the whole
 * life of the session.
 */
package cn.wellanix.app.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig usersPhoneDaoConfig;
    private final DaoConfig settingPhoneDaoConfig;

  private final UsersPhoneDao usersPhoneDao;
  private final SettingPhoneDao settingPhoneDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        //每个会话使用各自的配置副本和身份缓存
        usersPhoneDaoConfig = daoConfigMap.get(UsersPhoneDao.class).clone();
        usersPhoneDaoConfig.initIdentityScope(type);

        settingPhoneDaoConfig = daoConfigMap.get(SettingPhoneDao.class).clone();
        settingPhoneDaoConfig.initIdentityScope(type);

      usersPhoneDao = new UsersPhoneDao(usersPhoneDaoConfig, this);
      settingPhoneDao = new SettingPhoneDao(settingPhoneDaoConfig, this);
      // Registering by entity class lets the base session's generic entity operations find the
      // matching DAO.
      registerDao(UsersPhone.class, usersPhoneDao);
      registerDao(SettingPhone.class, settingPhoneDao);
    }

    /**
     * Drops only cached entity instances; rows in the database stay as they are.
     */
    public void clear() {
        usersPhoneDaoConfig.getIdentityScope().clear();
        settingPhoneDaoConfig.getIdentityScope().clear();
    }

    public  UsersPhoneDao getUsersPhoneDao() {
        return usersPhoneDao;
    }

    public SettingPhoneDao getSettingPhoneDao() {
        return settingPhoneDao;
    }

}
