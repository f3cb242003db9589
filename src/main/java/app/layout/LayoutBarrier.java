/*
 * Keeps one edge of a helper at the outermost position among a group of widgets, on the side
 * chosen by orientation, and it does so along two paths. In addToSolver it creates solver
 * variables and adds barrier constraints from each used widget's matching anchor to the barrier
 * edge. For direct resolution, updateFromSolver first gathers those anchors' resolution nodes into
 * widgets. Later, once all of them are resolved, resolve picks the smallest (left/top) or largest
 * (right/bottom) offset and applies it to both edges on that axis. orientation and
 * allowsResolution steer both paths, and reset empties the gathered list.
 */
package app.layout;

import java.util.ArrayList;

import app.solver.LinearSystem;
import app.solver.SolverVariable;

/**
 * Buat batas tak terlihat pada posisi yang ditentukan dengan melacak batas anchor widget dan
 * memilih yang dikembalikkan.
 */
public class LayoutBarrier extends LayoutHelper {
    /**
     * Resolution nodes of the watched widgets' anchors on the barrier's side. updateFromSolver
     * fills it, resolve scans it, and reset empties it.
     */
    public ArrayList<ResolutionNode> widgets = new ArrayList<>(4);
    /**
     * Values 0 to 3 index the anchors in the order addToSolver stores them. Any other value makes
     * resolve and updateFromSolver return at once, and makes addToSolver stop right after creating
     * the anchor variables.
     */
    public int orientation = 0;
    /**
     * When false, widgets whose isIncluded is false are skipped in both addToSolver and
     * updateFromSolver. When true, every widget is used.
     */
    public boolean allowsResolution = true;

    public boolean isAllowsResolution() {
        return allowsResolution;
    }

    public void setAllowsResolution(boolean allowsResolution) {
        this.allowsResolution = allowsResolution;
    }

    /**
     * Setel arah orientasi batas layout.
     *
     * @param orientation 0 kiri, 1 kanan, 2 atas, 3 bawah
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public boolean isIncluded() {
        return true;
    }

    /**
     * Mengatur ulang resolusi pembatas layout
     */
    @Override
    public void reset() {
        super.reset();
        // The gathered nodes are cleared together with the inherited state, so resolve cannot read
        // nodes from an earlier pass.
        widgets.clear();
    }

    @Override
    public void resolve() {
        ResolutionNode resolutionNode = null;
        // Starting value for the search. Left/top use Float.MAX_VALUE so any offset is smaller.
        // Right/bottom use 0, so only positive offsets can raise it.
        float value = Float.MAX_VALUE;
        switch (orientation) {
            case 0: {
                resolutionNode = left.resolution();
            }
            break;
            case 1: {
                resolutionNode = right.resolution();
                value = 0;
            }
            break;
            case 2: {
                resolutionNode = top.resolution();
            }
            break;
            case 3: {
                resolutionNode = bottom.resolution();
                value = 0;
            }
            break;
            default: {
                return;
            }
        }
        final int count = widgets.size();
        ResolutionNode targetAnchor = null;
        for (int i = 0; i < count; i++) {
            ResolutionNode node = widgets.get(i);
            // keluar jika ada node yang belum terselesaikan
            if (node.state != 1) {
                // If any node is not in state 1, nothing is written and the barrier stays
                // unresolved for now.
                return;
            }
            switch (orientation) {
                case 0:
                case 2: {
                    // The strict comparison keeps the first node on ties. Example with orientation
                    // 0 and offsets 12, 5, 5: value becomes 5, and targetAnchor comes from the
                    // second node.
                    if (node.offset < value) {
                        value = node.offset;
                        targetAnchor = node.target;
                    }
                }
                break;
                case 1:
                case 3: {
                    // With an empty list, or only offsets at or below 0, targetAnchor stays null
                    // and value stays 0. For left/top, an empty list leaves Float.MAX_VALUE
                    // instead.
                    if (node.offset > value) {
                        value = node.offset;
                        targetAnchor = node.target;
                    }
                }
                break;
            }
        }
        LinearSystem.getMetrics();
        // notifikasi widget terikat tentang nilai yang diselesaikan
        resolutionNode.target = targetAnchor;
        resolutionNode.offset = value;
        resolutionNode.notifyResolved();
        switch (orientation) {
            case 0: {
                // The opposite edge is resolved to the same target and offset, so both edges on
                // this axis coincide.
                right.resolution().resolveTo(targetAnchor, value);
            }
            break;
            case 1: {
                left.resolution().resolveTo(targetAnchor, value);
            }
            break;
            case 2: {
                bottom.resolution().resolveTo(targetAnchor, value);
            }
            break;
            case 3: {
                top.resolution().resolveTo(targetAnchor, value);
            }
            break;
        }
    }

    @Override
    public void addToSolver(LinearSystem system) {
        // Anchors are stored in orientation order (0 left, 1 right, 2 top, 3 bottom), so
        // anchors[orientation] is the barrier edge. Variables are created for all four before
        // orientation is checked.
        anchors[0] = left;
        anchors[2] = top;
        anchors[1] = right;
        anchors[3] = bottom;
        for (int i = 0; i < anchors.length; i++) {
            anchors[i].solverVariable = system.createObjectVariable(anchors[i]);
        }
        if (orientation < 0 || orientation >= 4) {
            return;
        }
        LayoutAnchor barrierAnchor = anchors[orientation];
        boolean done = false;
        // done becomes true as soon as any used widget is MATCH_CONSTRAINT on the barrier's axis:
        // horizontal for 0 and 1, vertical for 2 and 3. The same flag is passed to every barrier
        // constraint below.
        for (int i = 0; i < widgetCount; i++) {
            LayoutWidget widget = widgetArray[i];
            if (!allowsResolution && !widget.isIncluded()) {
                continue;
            }
            if (orientation == 0 || orientation == 1) {
                if (widget.horizontalBehavior() == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    done = true;
                    break;
                }
            }
            if (orientation == 2 || orientation == 3) {
                if (widget.verticalBehavior() == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    done = true;
                    break;
                }
            }
        }
        LayoutWidget.DimensionBehaviour behaviour;
        if (orientation == 0 || orientation == 1) {
            behaviour = getOwner().horizontalBehavior();
        } else {
            behaviour = getOwner().verticalBehavior();
        }
        // An owner that is WRAP_CONTENT on that axis overrides the scan and sets done back to
        // false.
        if (behaviour == LayoutWidget.DimensionBehaviour.WRAP_CONTENT) {
            done = false;
        }
        for (int i = 0; i < widgetCount; i++) {
            LayoutWidget widget = widgetArray[i];
            if (!allowsResolution && !widget.isIncluded()) {
                continue;
            }
            // Each used widget's anchor on the same side gets its own variable and is bound to the
            // barrier edge. Left and top use addLowerBarrier; right and bottom use
            // addGreaterBarrier.
            SolverVariable solverVariable = system.createObjectVariable(widget.anchors[orientation]);
            widget.anchors[orientation].solverVariable = solverVariable;
            if (orientation == 0 || orientation == 2) {
                system.addLowerBarrier(barrierAnchor.solverVariable, solverVariable, done);
            } else {
                system.addGreaterBarrier(barrierAnchor.solverVariable, solverVariable, done);
            }
        }
        // The opposite edge is set equal to the barrier edge with arguments 0 and 6. When done is
        // false, the left or top variable is also tied to a parent edge with arguments 0 and 5.
        // That edge is the parent's right, left, bottom or top for orientations 0 to 3.
        if (orientation == 0) {
            system.addEquality(right.solverVariable, left.solverVariable, 0, 6);
            if (!done) {
                system.addEquality(left.solverVariable, parent.right.solverVariable, 0, 5);
            }
        } else if (orientation == 1) {
            system.addEquality(left.solverVariable, right.solverVariable, 0, 6);
            if (!done) {
                system.addEquality(left.solverVariable, parent.left.solverVariable, 0, 5);
            }
        } else if (orientation == 2) {
            system.addEquality(bottom.solverVariable, top.solverVariable, 0, 6);
            if (!done) {
                system.addEquality(top.solverVariable, parent.bottom.solverVariable, 0, 5);
            }
        } else if (orientation == 3) {
            system.addEquality(top.solverVariable, bottom.solverVariable, 0, 6);
            if (!done) {
                system.addEquality(top.solverVariable, parent.top.solverVariable, 0, 5);
            }
        }
    }

    @Override
    public void updateFromSolver(int index) {
        // index is not used. Direct resolution is set up only when there is a parent, and only
        // when that parent, cast to LayoutContainer, accepts canResolve(2). A parent of another
        // class throws ClassCastException at the cast.
        if (parent == null) {
            return;
        }
        if (!((LayoutContainer) parent).canResolve(2)) {
            return;
        }
        ResolutionNode node = null;
        switch (orientation) {
            case 0: {
                node = left.resolution();
            }
            break;
            case 1: {
                node = right.resolution();
            }
            break;
            case 2: {
                node = top.resolution();
            }
            break;
            case 3: {
                node = bottom.resolution();
            }
            break;
            default: {
                return;
            }
        }
        // The barrier's own node gets type 5, and the two perpendicular sides are resolved to no
        // target at offset 0.
        node.setType(5);
        if (orientation == 0 || orientation == 1) {
            top.resolution().resolveTo(null, 0);
            bottom.resolution().resolveTo(null, 0);
        } else {
            left.resolution().resolveTo(null, 0);
            right.resolution().resolveTo(null, 0);
        }
        // The list is rebuilt from scratch on every call so it matches the current widgetArray.
        // The barrier node is registered as a dependent of each collected node, and null nodes are
        // skipped.
        widgets.clear();
        for (int i = 0; i < widgetCount; i++) {
            LayoutWidget widget = widgetArray[i];
            if (!allowsResolution && !widget.isIncluded()) {
                continue;
            }
            ResolutionNode dependentNode = null;
            switch (orientation) {
                case 0: {
                    dependentNode = widget.left.resolution();
                }
                break;
                case 1: {
                    dependentNode = widget.right.resolution();
                }
                break;
                case 2: {
                    dependentNode = widget.top.resolution();
                }
                break;
                case 3: {
                    dependentNode = widget.bottom.resolution();
                }
                break;
            }
            if (dependentNode != null) {
                widgets.add(dependentNode);
                dependentNode.addDependent(node);
            }
        }
    }
}
