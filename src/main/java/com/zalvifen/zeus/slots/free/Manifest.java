/*
 * Exposes the package's custom permission name as a compile-time string constant.
 */
package com.zalvifen.zeus.slots.free;

public final class Manifest
{
   public static final class permission
   {
      public static final String C2D_MESSAGE = "com.zalvifen.zeus.slots.free.permission.C2D_MESSAGE";
   }
}
