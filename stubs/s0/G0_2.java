package s0; public class G0_2 {}
