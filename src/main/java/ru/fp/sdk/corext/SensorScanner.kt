/*
 * Coroutine body that discovers device sensors and registers one SensorHandle per sensor in the
 * host registry. It gets the SensorManager and runs a SensorQuery through n02.h on xma.a.d0().
 * Each returned sensor is mapped to a SensorKind with its own SensorCollector and SampleBuffer.
 * The handles are stored in registry.entries, and only then is SensorStartTask launched on the
 * host's tasks.
 */
package ru.fp.sdk.corext

import android.hardware.Sensor
import android.hardware.SensorManager
import java.util.concurrent.ConcurrentHashMap
import unnamed.ghe
import unnamed.hx3
import unnamed.l8f
import unnamed.n02
import unnamed.n04
import unnamed.n8i
import unnamed.p04
import unnamed.q7h
import unnamed.qf4
import unnamed.qt4
import unnamed.tx6
import unnamed.xma

class SensorScanner(val host: SensorModule, hx: hx3) : q7h(2, hx), tx6 {

    /**
     * Kept in a field so the branch resumed at label 1 can still use the manager after a
     * suspension.
     */
    var sensorManager: SensorManager? = null
    var label = 0

    override fun create(value: Any?, hx: hx3): hx3 = SensorScanner(host, hx)
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as n04, p2 as hx3) as SensorScanner).invokeSuspend(n8i.a)

    override fun invokeSuspend(result: Any?): Any? {
        val sensors: List<Sensor>
        val manager: SensorManager
        when (label) {
            0 -> {
                l8f.b(result)
                // Without a SensorManager the body completes at once and nothing is registered.
                manager = host.environment.context.getSystemService("sensor") as? SensorManager ?: return n8i.a
                sensorManager = manager
                label = 1
                val query = SensorQuery(manager, null)
                val dispatchers: qf4 = qt4.a
                val fetched = n02.h(xma.a.d0(), query, this)
                if (fetched === p04.COROUTINE_SUSPENDED) return p04.COROUTINE_SUSPENDED
                sensors = fetched as List<Sensor>
            }
            1 -> {
                manager = sensorManager as SensorManager
                l8f.b(result)
                sensors = result as List<Sensor>
            }
            else -> {
                ghe.a("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // An empty query result ends the run before any handle is stored or SensorStartTask is
        // launched.
        if (sensors.isEmpty()) return n8i.a

        val delegate = host.registry
        val handles = sensors.map { sensor ->
            val type = when (sensor.type) {
                4 -> SensorKind.GYROSCOPE
                9 -> SensorKind.GRAVITY
                10 -> SensorKind.ACCELERATION
                else -> {
                    ghe.a("")
                    return null
                }
            }
            val controller = SensorCollector(type, manager, sensor, delegate, delegate.scope as TaskScopeImpl)
            val buffer = SampleBuffer()
            buffer.slots = arrayOfNulls<Sample>(57)
            SensorHandle(type, controller, buffer, mutableListOf())
        }

        // Entries are keyed by kind, so if two sensors share a kind, only the later handle stays
        // in the map.
        handles.forEach { item ->
            (delegate.entries as ConcurrentHashMap<SensorKind, SensorHandle>)[item.kind] = item
        }
        host.tasks.launch(SensorStartTask(host, null))
        return n8i.a
    }
}
