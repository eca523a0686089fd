/*
 * Registers a Dagger subcomponent that injects a CardManagerActivity, made creatable by any parent
 * component that installs this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.activities.CardManagerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCardManagerActivity {
    private ActivityModule_ContributeCardManagerActivity(){}

    /**
     * Bindings from NapasFragmentModule exist only inside this subcomponent, so
     * CardManagerActivity can receive them but the parent component cannot see them.
     */
    @Subcomponent(modules = {NapasFragmentModule.class})
    public interface CardManagerActivitySubcomponent extends AndroidInjector<CardManagerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CardManagerActivity> {
        }
    }
}
