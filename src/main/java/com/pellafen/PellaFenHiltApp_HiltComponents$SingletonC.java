/*
 * Declares the app-wide Hilt singleton component, joining the app entry point, the
 * activity-retained builder entry point and SingletonComponent; it adds no members of its own.
 */
package com.pellafen;

import entry.AppEntryPoint;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Singleton
public abstract class PellaFenHiltApp_HiltComponents$SingletonC implements AppEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    SingletonComponent, GeneratedComponent {
}
