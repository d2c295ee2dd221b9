/*
 * Declares h2i, an interface that extends i2i and holds only abstract method signatures, with no
 * state and no bodies. An implementer must therefore supply every one of them. The methods take
 * values of types such as cg9, h0i, a7g, v92 and wzh, some with an extra index, flag or second
 * value. They return Boolean, Int, a Collection or another such type; K is the only one that
 * returns nothing. No order of calls is set here.
 */
package unnamed

/**
 * An implementer of h2i is also an i2i, so it takes on whatever i2i requires as well as these
 * members.
 */
interface h2i : i2i {
    fun A(value: cg9): u1i

    fun B(value: h0i, index: Int): j1i

    fun D(value: cg9): Boolean

    fun E(value: a7g): Boolean

    fun F(value: a7g, index: Int): wzh

    fun G(value: h0i): Boolean

    fun H(value: h0i): Boolean

    fun I(value: a7g): a7g

    fun J(value: cg9, index: Int): wzh

    fun K(value: a7g, other: h0i)

    fun L(value: cg9): cg9

    fun M(value: j1i, other: h0i): Boolean

    fun N(value: cg9): Int

    fun O(value: wzh): Boolean

    fun P(value: wzh): r2i

    fun Q(value: a7g): vzh

    fun R(value: a7g): Boolean

    fun S(value: v92): awb

    fun T(value: a7g): Boolean

    fun U(value: r92): s1i

    fun V(value: cg9): x6g

    fun W(value: h0i): Collection<cg9>

    fun X(value: h0i): Boolean

    fun Y(value: a7g): Boolean

    fun Z(value: cg9): fai

    fun a(value: v92): Boolean

    fun a0(value: a7g): Boolean

    fun b(value: vzh): Int

    fun b0(value: a7g): v92

    fun c(value: cg9): Boolean

    fun c0(value: h0i, other: h0i): Boolean

    fun d(value: wzh): fai

    fun d0(value: cg9): jj6

    fun e(value: h0i): Boolean

    fun e0(value: cg9): g0i

    fun f(value: cg9): x6g

    fun f0(value: h0i): Boolean

    fun g(value: h0i): Boolean

    fun g0(value: gh4): x6g

    fun h(value: j1i): r2i

    fun h0(value: h0i): Boolean

    fun i(value: jj6): x6g

    fun i0(value: v92): Boolean

    fun j(value: v92): fai

    fun j0(value: vzh, index: Int): wzh

    fun k(value: jj6): x6g

    fun k0(value: cg9): Boolean

    fun l(value: a7g): Collection<cg9>

    fun m(value: a7g): Boolean

    fun m0(value: a7g): fh4

    fun n(value: v92): m92

    fun o(value: cg9): Boolean

    fun p(value: cg9): Boolean

    fun q(value: a7g): z53

    fun r(value: a7g, flag: Boolean): x6g

    fun s(value: q2i): h1i

    fun t(value: a7g): Boolean

    fun u(value: a7g): x6g

    fun v(value: h0i): Int

    fun w(value: cg9): x6g

    fun x(value: a7g): g0i

    fun y(value: a7g): Boolean

    fun z(value: ArrayList<*>): fai
}
