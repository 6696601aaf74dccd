/*
 * Keeps one shared settings object; load() reads the step count from a properties file and keeps
 * 1000 when the file is absent or cannot be read.
 */
package com.rallalin.stepboost.config;

import com.rallalin.stepboost.StepBoostMod;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class StepBoostConfig {
    private static final StepBoostConfig INSTANCE = new StepBoostConfig();
    /**
     * Relative, so it resolves against the process's working directory.
     */
    private static final Path FILE = Path.of("config/stepboost.properties");

    public int stepsToDoubleSpeed = 1000;

    public static StepBoostConfig getInstance() {
        return INSTANCE;
    }

    public void load() {
        if (!Files.exists(FILE)) return;
        Properties properties = new Properties();
        try (var reader = Files.newBufferedReader(FILE)) {
            properties.load(reader);
            // A missing or non-numeric value makes parseInt throw, so the catch leaves the earlier
            // value in place.
            stepsToDoubleSpeed = Integer.parseInt(properties.getProperty("stepsToDoubleSpeed"));
        } catch (Exception e) {
            StepBoostMod.LOGGER.warn("Could not load " + FILE + ": " + e);
        }
    }
}
