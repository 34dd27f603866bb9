package com.pellafen;

import injection.ApplicationInjector;

import entry.AppEntryPoint;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Singleton
public abstract class PellaFenHiltApp_HiltComponents$SingletonC implements ApplicationInjector, AppEntryPoint, d_2,
    SingletonComponent, singleton.SingletonEntryPoint {
}
