/*
 * Initialises the mod by loading the shared step configuration once, and holds the mod identifier,
 * logger and attribute base value used elsewhere.
 */
package com.rallalin.stepboost;

import com.rallalin.stepboost.config.StepBoostConfig;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StepBoostMod implements ModInitializer {
    public static final String MOD_ID = "stepboost";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * This is the value at zero steps; each step adds BASE_SPEED divided by stepsToDoubleSpeed, so
     * that many steps add one more BASE_SPEED.
     */
    public static final double BASE_SPEED = 0.1;

    @Override
    public void onInitialize() {
        StepBoostConfig.getInstance().load();
        LOGGER.info("StepBoost initialized!");
    }
}
