/*
 * Turns a registrar's component list into a new list in the same order, where each named component
 * gets a factory that pushes its name onto ComponentTrace around the original factory's create
 * call.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import registry.ComponentSpec;
import registry.RegistrarProcessor;

public class TracedComponentRegistrar implements RegistrarProcessor {
    @Override
    public List<ComponentSpec<?>> processRegistrar(ComponentRegistrar registrar) {
        List<ComponentSpec<?>> components = new ArrayList<>();
        for (ComponentSpec<?> component : registrar.getComponents()) {
            String name = component.getName();
            ComponentSpec<?> tracedComponent = component;
            // Components whose name is null are added unchanged, so only named components show up
            // in the trace.
            if (name != null) {
                // Wrap the factory so that each creation is traced under the component's name
                tracedComponent = component.withFactory((container) -> {
                    // Pushing before create and popping in finally keeps the trace stack balanced
                    // even when the wrapped factory throws.
                    try {
                        ComponentTrace.push(name);
                        return component.getFactory().create(container);
                    } finally {
                        ComponentTrace.pop();
                    }
                });
            }
            components.add(tracedComponent);
        }
        return components;
    }
}
