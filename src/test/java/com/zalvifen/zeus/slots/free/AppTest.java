/*
 * Robolectric tests that check the app's generated resource classes and manifest. Each drawable
 * and raw field in R must name a resource whose type and entry match the field. Each drawable must
 * load, each raw file must hold at least one byte, and icon and banner must point to specific
 * drawables. The push permission must be declared with signature protection and also requested by
 * the package.
 */
package com.zalvifen.zeus.slots.free;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
   private final Context app = RuntimeEnvironment.getApplication();
   private final Resources res = app.getResources();

   private int id(Field field, String type) throws Exception
   {
      // getInt(null) works only because the R fields are static; it returns the id.
      int id = field.getInt(null);
      // For a resource named like "pkg:drawable/icon", the text after the colon must equal
      // "drawable/icon".
      assertEquals(type + "/" + field.getName(), res.getResourceName(id).split(":")[1]);
      return id;
   }

   @Test
   public void drawablesLoadAndGiveIconAndBanner() throws Exception
   {
      for (Field field : R.drawable.class.getFields()) {
         assertNotNull(res.getDrawable(id(field, "drawable"), null));
      }
      assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
      assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
   }

   @Test
   public void rawFilesOpen() throws Exception
   {
      for (Field field : R.raw.class.getFields()) {
         // read() returns -1 for an empty stream, so any zero-length raw file fails.
         assertNotEquals(-1, res.openRawResource(id(field, "raw")).read());
      }
   }

   @Test
   public void pushPermissionIsDeclaredAndRequested() throws Exception
   {
      PackageManager pm = app.getPackageManager();
      String name = Manifest.permission.C2D_MESSAGE;
      assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(name, 0).getProtection());
      String[] requested = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
      assertTrue(Arrays.asList(requested).contains(name));
   }
}
