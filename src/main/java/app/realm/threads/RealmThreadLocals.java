package app.realm.threads;

import io.realm.d1_2;
import io.realm.u0_2;
import io.realm.x0_2;

import java.util.IdentityHashMap;
import java.util.Map;

import app.rx.OverflowStrategy;

/**
 * Keeps per-thread reference counts for three Realm types. Equality ignores autoRefresh, so any
 * two instances compare equal.
 */
public class RealmThreadLocals implements RealmCacheHooks {
   public static final OverflowStrategy DEFAULT_POLICY;
   public final boolean autoRefresh;
   /**
    * initialValue gives each thread its own empty RefCounter on the first get(), so counts never
    * mix across threads.
    */
   public ThreadLocal<RealmThreadLocals.RefCounter<d1_2>> dynamicRefCounts = new ThreadLocal<RealmThreadLocals.RefCounter<d1_2>>() {
      @Override
      public RealmThreadLocals.RefCounter<d1_2> initialValue() {
         return new RealmThreadLocals.RefCounter<>();
      }
   };
   public ThreadLocal<RealmThreadLocals.RefCounter<u0_2>> objectRefCounts = new ThreadLocal<RealmThreadLocals.RefCounter<u0_2>>() {
      @Override
      public RealmThreadLocals.RefCounter<u0_2> initialValue() {
         return new RealmThreadLocals.RefCounter<>();
      }
   };
   public ThreadLocal<RealmThreadLocals.RefCounter<x0_2>> realmRefCounts = new ThreadLocal<RealmThreadLocals.RefCounter<x0_2>>() {
      @Override
      public RealmThreadLocals.RefCounter<x0_2> initialValue() {
         return new RealmThreadLocals.RefCounter<>();
      }
   };

   static {
      DEFAULT_POLICY = OverflowStrategy.LATEST;
   }

   public RealmThreadLocals(boolean autoRefresh) {
      this.autoRefresh = autoRefresh;
   }

   @Override
   public boolean equals(Object other) {
      // Every instance equals every other. hashCode returns a constant so the two stay consistent.
      return other instanceof RealmThreadLocals;
   }

   @Override
   public int hashCode() {
      return 37;
   }

   // Per-thread counts keyed by instance identity.
   public static class RefCounter<K> {
      public final Map<K, Integer> counts;

      public RefCounter() {
         this.counts = new IdentityHashMap<>();
      }
   }
}
