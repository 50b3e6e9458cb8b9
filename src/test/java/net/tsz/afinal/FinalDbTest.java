package net.tsz.afinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.model.DbLockInfo;
import com.welnodor.logincenter.model.DbUserInfo;
import com.welnodor.logincenter.utils.SQLUtil;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FinalDbTest {

    // The lock table as LoginActivity uses it: a row saved, then updated through the same object,
    // read back, cleared; the user table queried with the where clause LoginByPhonePresenter builds.
    @Test
    public void savesUpdatesFindsAndClears() {
        AppModule.getInstance().application = RuntimeEnvironment.getApplication();
        FinalDb db = SQLUtil.createDB();

        DbLockInfo lock = new DbLockInfo();
        lock.setAda("ada-1");
        db.save(lock);
        lock.setJwt("jwt-1");
        lock.setHasBind(true);
        db.update(lock);
        List<DbLockInfo> locks = SQLUtil.createDB().findAll(DbLockInfo.class);
        assertEquals(1, locks.size());
        assertEquals("ada-1", locks.get(0).getAda());
        assertEquals("jwt-1", locks.get(0).getJwt());
        assertTrue(locks.get(0).isHasBind());

        DbUserInfo user = new DbUserInfo();
        user.setUsereName("o'neil");
        user.setAreaCodeIndex(2);
        user.setCreateTime(new Date(1000L));
        db.save(user);
        db.save(new DbUserInfo());
        List<DbUserInfo> found = db.findAllByWhere(DbUserInfo.class, "userName='o''neil'");
        assertEquals(1, found.size());
        assertEquals(2, found.get(0).getAreaCodeIndex());
        assertEquals(new Date(1000L), found.get(0).getCreateTime());

        db.deleteAll(DbLockInfo.class);
        assertEquals(0, db.findAll(DbLockInfo.class).size());
    }
}
