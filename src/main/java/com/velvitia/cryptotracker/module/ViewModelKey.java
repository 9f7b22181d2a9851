/*
 * Map-key annotation: the Class given as value becomes the key of a ViewModel map entry, and the
 * annotation may be placed only on methods.
 */
package com.velvitia.cryptotracker.module;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@interface ViewModelKey {

    Class<? extends ViewModel> value();
}
