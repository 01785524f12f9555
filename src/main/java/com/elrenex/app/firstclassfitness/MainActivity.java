/*
 * Launches the Capacitor bridge that hosts the app's web content.
 */
package com.elrenex.app.firstclassfitness;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so all behavior comes from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
