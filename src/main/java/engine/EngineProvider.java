/*
 * Carries a single unchangeable int engine value; AppConfig holds one as its provider.
 */
package engine;

public class EngineProvider {
    public final int engine;

    public EngineProvider(int engine) {
        this.engine = engine;
    }
}
