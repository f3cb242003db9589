/*
 * Holds three thread-local tables that map Realm objects, lists and results to integer counts,
 * plus an autoRefresh flag fixed at construction. Each thread gets its own empty RefCounter on
 * first access through initialValue, so counts never cross threads.
 */
package app.realm.threads;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.IdentityHashMap;
import java.util.Map;

import app.rx.OverflowStrategy;

public class RealmThreadLocals implements RealmCacheHooks {
   public static final OverflowStrategy DEFAULT_POLICY;
   public final boolean autoRefresh;
   public ThreadLocal<RealmThreadLocals.RefCounter<RealmModel>> objectRefCounts = new ThreadLocal<RealmThreadLocals.RefCounter<RealmModel>>() {
      @Override
      public RealmThreadLocals.RefCounter<RealmModel> initialValue() {
         return new RealmThreadLocals.RefCounter<>();
      }
   };
   public ThreadLocal<RealmThreadLocals.RefCounter<RealmList>> listRefCounts = new ThreadLocal<RealmThreadLocals.RefCounter<RealmList>>() {
      @Override
      public RealmThreadLocals.RefCounter<RealmList> initialValue() {
         return new RealmThreadLocals.RefCounter<>();
      }
   };
   public ThreadLocal<RealmThreadLocals.RefCounter<RealmResults>> resultsRefCounts = new ThreadLocal<RealmThreadLocals.RefCounter<RealmResults>>() {
      @Override
      public RealmThreadLocals.RefCounter<RealmResults> initialValue() {
         return new RealmThreadLocals.RefCounter<>();
      }
   };

   static {
      DEFAULT_POLICY = OverflowStrategy.LATEST;
   }

   public RealmThreadLocals(boolean autoRefresh) {
      this.autoRefresh = autoRefresh;
   }

   /**
    * Every RealmThreadLocals equals every other, whatever autoRefresh holds; the constant hashCode
    * of 37 keeps hashing consistent with that.
    */
   @Override
   public boolean equals(Object other) {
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
         // Identity keys mean that two Realm instances that are equal by equals still get separate
         // counts.
         this.counts = new IdentityHashMap<>();
      }
   }
}
