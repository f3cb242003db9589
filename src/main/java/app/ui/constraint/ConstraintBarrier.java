/*
 * A ConstraintLayout helper view that wraps a solver Barrier and sets the Barrier's side from a
 * type value, turning relative types into fixed sides by layout direction. init creates the
 * Barrier, reads the type and gone-widget option from XML attributes, then installs the Barrier as
 * mHelperWidget. The getters and setters forward to that Barrier, so they need init to have run
 * first.
 */
package app.ui.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintHelper;

import androidx.constraintlayout.solver.widgets.Barrier;

public class ConstraintBarrier extends ConstraintHelper {
   public int absoluteType;
   public Barrier helper;
   public int type;

   public ConstraintBarrier(Context context) {
      super(context);
      // The barrier is hidden from construction.
      super.setVisibility(View.GONE);
   }

   public boolean getAllowsGoneWidget() {
      return this.helper.allowsGoneWidget();
   }

   public int getType() {
      return this.type;
   }

   public void setAllowsGoneWidget(boolean allowsGoneWidget) {
      this.helper.setAllowsGoneWidget(allowsGoneWidget);
   }

   public void setType(int type) {
      this.type = type;
      this.absoluteType = type;
      boolean rtl;
      // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
      if (1 == this.getResources().getConfiguration().getLayoutDirection()) {
         rtl = true;
      } else {
         rtl = false;
      }

      // Types 5 and 6 are relative sides; resolve them to 0/1 by layout direction.
      if (rtl) {
         if (this.type == 5) {
            this.absoluteType = 1;
         } else if (this.type == 6) {
            this.absoluteType = 0;
         }
      } else if (this.type == 5) {
         this.absoluteType = 0;
      } else if (this.type == 6) {
         this.absoluteType = 1;
      }

      this.helper.setBarrierType(this.absoluteType);
   }

   @Override
   public void init(AttributeSet attrs) {
      super.init(attrs);
      // The Barrier is created before the attribute loop because setType writes to it.
      this.helper = new Barrier();
      if (attrs != null) {
         TypedArray array = this.getContext().obtainStyledAttributes(attrs, ConstraintLayoutStyleable.layoutAttrIds);
         int indexCount = array.getIndexCount();

         for(int i = 0; i < indexCount; ++i) {
            int index = array.getIndex(i);
            if (index == ConstraintLayoutStyleable.barrierTypeIndex) {
               this.setType(array.getInt(index, 0));
            } else if (index == ConstraintLayoutStyleable.allowsGoneWidgetIndex) {
               // When the attribute is fetched, true is the fallback value.
               this.helper.setAllowsGoneWidget(array.getBoolean(index, true));
            }
         }
         array.recycle();
      }

      this.mHelperWidget = this.helper;
      this.validateParams();
   }
}
