package s0; public class V_2 {}
