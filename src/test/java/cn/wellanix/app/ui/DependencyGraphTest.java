/*
 * Two separate injections share one DaoSession, and the DAOs they receive are that session's own.
 * Injecting an unstarted SplashActivity through the application gives it the same UsersPhoneDao.
 */
package cn.wellanix.app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import cn.wellanix.app.*;

import org.junit.*;

public class DependencyGraphTest extends AppHarness {

    @Test
    public void theApplicationsGraphInjectsListedClassesAndProvidesOneDaoSession() {
        Provided first = Provided.inject();
        Provided second = Provided.inject();
        assertNotNull(first.bootstrapService);
        assertNotNull(first.bootstrapServiceProvider.getService());
        assertNotNull(first.gson);
        assertNotNull(first.restAdapter);
        assertSame(first.daoSession, second.daoSession);
        assertSame(first.daoSession.getUsersPhoneDao(), first.usersPhoneDao);
        assertSame(first.daoSession.getSettingPhoneDao(), first.settingPhoneDao);

        // Created with new and never launched; it serves only as an injection target.
        SplashActivity listed = new SplashActivity();
        BootstrapApplication.getInstance().inject(listed);
        assertSame(first.usersPhoneDao, listed.usersPhoneDao);
    }
}
