/*
 * Keeps a directed graph as a map from each node to the list of nodes its edges point at. Nodes
 * are ordered by depth-first search so that each node comes after every node reachable from it.
 * Nodes must be added with addNode before addEdge links them. Edge lists are drawn from a pool,
 * and clearGraph returns them to it for reuse. topologicalSort reuses the sortedNodes and visited
 * fields, so the list it returns changes on the next sort, and two sorts must not run at once.
 */
package app.graph;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

/**
 * Directed graph class to perform topological sort and retrieve dependents / dependencies of graph items.
 */
public final class DirectedGraph<T> {

    /**
     * Keeps up to ten released lists; once the pool is full, further releases are dropped.
     * obtainList takes a list from here first and creates a new one only when the pool is empty.
     */
    public final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool<>(10);
    //using an adjacency list to represent the graph.
    public final SimpleArrayMap<T, ArrayList<T>> adjacency = new SimpleArrayMap<>();

    public final ArrayList<T> sortedNodes = new ArrayList<>();
    public final HashSet<T> visited = new HashSet<>();

    public void addEdge(T node1, T node2) {
        // addNode must already have been called for both endpoints. A node without outgoing edges
        // maps to null, so its list is created on its first edge below.
        if (!(adjacency.containsKey(node1) && adjacency.containsKey(node2))) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being"
                    + " added as an edge");
        }
        ArrayList<T> edges = adjacency.get(node1);
        if (edges == null) {
            edges = obtainList();
            adjacency.put(node1, edges);
        }
        // Duplicates are not checked, so adding the same edge twice stores node2 twice. visit then
        // walks it twice, and the second walk returns at once because node2 is already sorted.
        edges.add(node2);
    }

    public void addNode(T node) {
        // An existing node keeps its edge list; a new node maps to null.
        if (!adjacency.containsKey(node)) {
            adjacency.put(node, null);
        }
    }

    /**
     * Clears all nodes and edges from the graph
     * Graph can be reused after calling this method.
     */
    public void clearGraph() {
        //pool the inner lists.
        final int size = adjacency.size();
        // Each non-null edge list is cleared and offered back to the pool before the map is
        // emptied.
        for (int i = 0; i < size; i++) {
            final ArrayList<T> list = adjacency.valueAt(i);
            if (list != null) {
                recycleList(list);
            }
        }
        adjacency.clear();
    }

    public boolean containsNode(T node) {
        return adjacency.containsKey(node);
    }

    /**
     * A node is appended only after every node reachable from it, so an edge A to B puts B before
     * A. The visited set holds the nodes on the current path, so meeting one of them again means a
     * cycle. For example, with edges A to B and B to A, visit(A) marks A, visits B and marks it,
     * then reaches A while A is still marked, and throws.
     */
    public final void visit(T node, ArrayList<T> sortedNodes, HashSet<T> visited) {
        if (sortedNodes.contains(node)) {
            //already visited, ignore
            return;
        }
        if (visited.contains(node)) {
            //there is a cycle
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(node);
        ArrayList<T> edges = adjacency.get(node);
        if (edges != null) {
            for (int i = 0, size = edges.size(); i < size; i++) {
                T dependent = edges.get(i);
                visit(dependent, sortedNodes, visited);
            }
        }
        // The node leaves the path before it is recorded. Later branches that reach it then stop
        // at the sortedNodes check instead of reporting a false cycle.
        visited.remove(node);
        sortedNodes.add(node);
    }

    public final ArrayList<T> obtainList() {
        ArrayList<T> poll = listPool.acquire();
        if (poll == null) {
            poll = new ArrayList<>();
        }
        return poll;
    }

    /**
     * Returns the stored list itself, so changing it changes the graph. Returns null for a node
     * with no outgoing edges or not in the graph.
     */
    public List getEdges(T node) {
        return adjacency.get(node);
    }

    /**
     * Scans every edge list and collects the keys whose list contains node. Returns null, not an
     * empty list, when there are none.
     */
    public List<T> getDependents(T node) {
        ArrayList<T> result = null;
        for (int i = 0, size = adjacency.size(); i < size; i++) {
            ArrayList<T> edges = adjacency.valueAt(i);
            if (edges != null && edges.contains(node)) {
                if (result == null) {
                    result = new ArrayList<>();
                }
                final T key = adjacency.keyAt(i);
                result.add(key);
            }
        }
        return result;
    }

    /**
     * Starts a depth-first visit from every key in map order. The result holds dependencies before
     * dependents and is the sortedNodes field itself. A cycle throws midway and leaves the list
     * partly filled.
     */
    public ArrayList<T> topologicalSort() {
        sortedNodes.clear();
        visited.clear();
        // using a Depth First Search (DFS) based approach
        for (int i = 0, size = adjacency.size(); i < size; i++) {
            T node = adjacency.keyAt(i);
            visit(node, sortedNodes, visited);
        }
        return sortedNodes;
    }

    /**
     * Same scan as getDependents, but it stops at the first list containing node.
     */
    public boolean hasDependent(T node) {
        for (int i = 0, size = adjacency.size(); i < size; i++) {
            ArrayList<T> edges = adjacency.valueAt(i);
            if (edges != null && edges.contains(node)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing before release means a pooled list handed out again by obtainList starts empty.
     */
    public final void recycleList(ArrayList<T> list) {
        list.clear();
        listPool.release(list);
    }
}
